/*
 * Dagger module that supplies a SystemNoteAdapter and answers requests for ChatContract.Model with
 * SystemNoteModel.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.adapter.SystemNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.ChatContract;
import com.taltalio.fjhospital2.doctor.mvp.model.SystemNoteModel;

import java.util.ArrayList;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SystemNoteModule {
    /**
     * Because of the scope, a component with that scope keeps a single adapter, and its list is
     * shared inside that component.
     */
    @Provides
    @com.jess.arms.di.scope.ActivityScope
    static SystemNoteAdapter provideSystemNoteAdapter() {
        // Each adapter starts with an empty list and uses the item_error_note row layout.
        return new SystemNoteAdapter(R.layout.item_error_note, new ArrayList<>());
    }


    @Binds
    abstract ChatContract.Model bindSystemNoteModel(SystemNoteModel model);

}
