/*
 * Supplies a mixed-type prescription list in which each entry's own item type decides how its row
 * is drawn. Two item providers are created and registered with the shared provider delegate when
 * registration is requested, and they receive this adapter so they can reach its data.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter;

import androidx.annotation.Nullable;

import com.taltalio.fjhospital2.doctor.core.adapter.MultipleRecyclerAdapter;
import com.taltalio.fjhospital2.doctor.prescription.adapter.item.NoSpecialPrescriptionProvider;
import com.taltalio.fjhospital2.doctor.prescription.adapter.item.SpecialPrescriptionProvider;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;

import java.util.List;

public class AddPrescriptionAdapter extends MultipleRecyclerAdapter<AddPrescriptionBaseEntity> {
    private SpecialPrescriptionProvider drugProvider;
    private NoSpecialPrescriptionProvider adviceProvider;

    public AddPrescriptionAdapter(@Nullable List<AddPrescriptionBaseEntity> data) {
        super(data);
    }


    /**
     * The value returned here is what the provider delegate matches against a registered provider,
     * so an entity whose type has no matching provider has no row drawn for it.
     */
    @Override
    protected int getViewType(AddPrescriptionBaseEntity entity) {
        return entity.getItemType();
    }

    /**
     * Both providers must be registered before rows are bound. The fields keep references to the
     * same instances that are passed to the delegate.
     */
    @Override
    public void registerItemProvider() {
        drugProvider = new SpecialPrescriptionProvider(this);
        adviceProvider = new NoSpecialPrescriptionProvider(this);
        mProviderDelegate.registerProvider(drugProvider);
        mProviderDelegate.registerProvider(adviceProvider);
    }

}
