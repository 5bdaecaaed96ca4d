package com.taltalio.fjhospital2.doctor.prescription.di2;

import com.taltalio.fjhospital2.doctor.prescription.mvp.model.AddDrugModel;
import com.taltalio.fjhospital2.doctor.prescription.contract.AddDrugContract;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * {@link Module} 将 Model 的实例提供给Presenter，并与 {@link Component} 一起建立 Presenter 引用与 Model 实例之间的注入依赖
 * {@link Binds} 会将params方法的返回值与第一个参数建立依赖关系, 以供presenter层直接调用Model层的对象
 *
 *
 * ================================================
 */
@Module
public abstract class AddDrugModule {

    @Binds
    abstract AddDrugContract.Model bindAddDrugBuilder( AddDrugModel model );
}
