/*
 * Dagger module that supplies an ErrorNoteAdapter and answers requests for MessageContract.Model
 * with ErrorNoteModel.
 */
package com.taltalio.fjhospital2.doctor.di.module;

import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.adapter.ErrorNoteAdapter;
import com.taltalio.fjhospital2.doctor.contract.MessageContract;
import com.taltalio.fjhospital2.doctor.mvp.model.ErrorNoteModel;

import java.util.ArrayList;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ErrorNoteModule {
    /**
     * Because of the scope, a component with that scope keeps a single adapter, and its list is
     * shared inside that component.
     */
    @Provides
    @com.jess.arms.di.scope.ActivityScope
    static ErrorNoteAdapter provideErrorNoteAdapter() {
        // Each adapter starts with an empty list and the item_error_note row layout.
        return new ErrorNoteAdapter(R.layout.item_error_note, new ArrayList<>());
    }


    @Binds
    abstract MessageContract.Model bindErrorNoteModel(ErrorNoteModel model);

}
