// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow, JitPack only, not served): the members the
// app calls, under DBFlow's own names (Property's U0/Z are left obfuscated). Rows are stored in SQLite for real;
// values always go in as bound parameters.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** A model row: save inserts or, when its primary key exists, updates. */
public class BaseModel {
    @SuppressWarnings("unchecked")
    public boolean save() {
        return ((ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass())).save(this);
    }

    @SuppressWarnings("unchecked")
    public boolean delete() {
        return ((ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass())).delete(this);
    }
}
