/*
 * Wires the add-drug screen's views to its AddDrugActivity. The two-argument constructor looks up
 * each required view under the given root, stores it into the activity's fields and attaches
 * listeners that call back into the activity; unbind reverses this. The drug name, method and
 * frequency fields share one focus handler, and each has its own after-text handler. Dose and day
 * both feed onTextChange, and the bottom button calls save. The binding keeps its own reference to
 * every view that got a listener, so unbind can detach them after the activity's fields are
 * nulled, and unbind may succeed only once.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.template;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

public class AddDrugActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; the constructor sets it and unbind nulls it, using that null as its
   * already-unbound marker.
   */
  private AddDrugActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the focus listener and watcher
   * after that field is cleared.
   */
  private View drugNameView;

  /**
   * Stored so the same instance can be passed to removeTextChangedListener; a newly built watcher
   * would not match, and the old one would stay attached.
   */
  private TextWatcher drugNameWatcher;

  private View drugMethodView;

  private TextWatcher drugMethodWatcher;

  private View frequencyView;

  private TextWatcher frequencyWatcher;

  private View doseView;

  private TextWatcher doseWatcher;

  private View dayView;

  private TextWatcher dayWatcher;

  private View saveView;

  @UiThread
  public AddDrugActivity_ViewBinding(AddDrugActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    AddDrugActivity target = this.target;
    // A second unbind throws instead of passing silently, because the view fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above trips on any later call.
    this.target = null;

    target.mEditDrugName = null;
    target.mTvDrugMethod = null;
    target.mTvFrequency = null;
    target.mEditDose = null;
    target.mTvDoseUnit = null;
    target.mEditDay = null;
    target.mEditDrugNum = null;
    target.mTvDrugNumUnit = null;
    target.mRvAttention = null;
    target.mEditOtherAttention = null;
    target.mBtnBottom = null;
    target.mAttentionView = null;

    // Only name, method and frequency got a focus listener in the constructor, so only they have
    // one removed; dose and day had watchers only.
    drugNameView.setOnFocusChangeListener(null);
    ((TextView) drugNameView).removeTextChangedListener(drugNameWatcher);
    drugNameWatcher = null;
    drugNameView = null;
    drugMethodView.setOnFocusChangeListener(null);
    ((TextView) drugMethodView).removeTextChangedListener(drugMethodWatcher);
    drugMethodWatcher = null;
    drugMethodView = null;
    frequencyView.setOnFocusChangeListener(null);
    ((TextView) frequencyView).removeTextChangedListener(frequencyWatcher);
    frequencyWatcher = null;
    frequencyView = null;
    ((TextView) doseView).removeTextChangedListener(doseWatcher);
    doseWatcher = null;
    doseView = null;
    ((TextView) dayView).removeTextChangedListener(dayWatcher);
    dayWatcher = null;
    dayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }

  @UiThread
  public AddDrugActivity_ViewBinding(final AddDrugActivity target, View source) {
    this.target = target;

    View view;
    int editDrugName = R.id.editDrugName;
    // findRequiredView throws if the id is not found, and this description string names the field
    // and methods in that error.
    view = Utils.findRequiredView(source, editDrugName, "field 'mEditDrugName', method 'onFocuChangeListener', and method 'addDrugNameTextChangeListener'");
    // castView throws if the view found under this id is not an EditText.
    target.mEditDrugName = Utils.castView(view, editDrugName, "field 'mEditDrugName'", EditText.class);
    drugNameView = view;
    // One onFocuChangeListener receives focus events from name, method and frequency alike; it
    // gets the view itself so it can tell which one changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocuChangeListener(p0, p1);
      }
    });
    drugNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so the activity reacts once per finished edit and must
      // read the field's text itself, since none is passed.
      @Override
      public void afterTextChanged(Editable p0) {
        target.addDrugNameTextChangeListener();
      }
    };
    ((TextView) view).addTextChangedListener(drugNameWatcher);
    int tvDrugMethod = R.id.tvDrugMethod;
    view = Utils.findRequiredView(source, tvDrugMethod, "field 'mTvDrugMethod', method 'onFocuChangeListener', and method 'addMethodTextChangeListener'");
    // The method field is bound as an EditText, so a plain TextView under this id fails the cast.
    target.mTvDrugMethod = Utils.castView(view, tvDrugMethod, "field 'mTvDrugMethod'", EditText.class);
    drugMethodView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocuChangeListener(p0, p1);
      }
    });
    drugMethodWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.addMethodTextChangeListener();
      }
    };
    ((TextView) view).addTextChangedListener(drugMethodWatcher);
    int tvFrequency = R.id.tvFrequency;
    view = Utils.findRequiredView(source, tvFrequency, "field 'mTvFrequency', method 'onFocuChangeListener', and method 'addFrequencyTextChangeListener'");
    target.mTvFrequency = Utils.castView(view, tvFrequency, "field 'mTvFrequency'", EditText.class);
    frequencyView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocuChangeListener(p0, p1);
      }
    });
    frequencyWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.addFrequencyTextChangeListener();
      }
    };
    ((TextView) view).addTextChangedListener(frequencyWatcher);
    int editDose = R.id.editDose;
    // Dose and day share onTextChange, so an edit to either one runs the same handler.
    view = Utils.findRequiredView(source, editDose, "field 'mEditDose' and method 'onTextChange'");
    target.mEditDose = Utils.castView(view, editDose, "field 'mEditDose'", EditText.class);
    doseView = view;
    doseWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(doseWatcher);
    // The unit labels, drug count, attention list and other-attention field below are bound
    // without any listener.
    target.mTvDoseUnit = Utils.findRequiredViewAsType(source, R.id.tvDoseUnit, "field 'mTvDoseUnit'", TextView.class);
    int editDay = R.id.editDay;
    view = Utils.findRequiredView(source, editDay, "field 'mEditDay' and method 'onTextChange'");
    target.mEditDay = Utils.castView(view, editDay, "field 'mEditDay'", EditText.class);
    dayView = view;
    dayWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(dayWatcher);
    target.mEditDrugNum = Utils.findRequiredViewAsType(source, R.id.editDrugNum, "field 'mEditDrugNum'", EditText.class);
    target.mTvDrugNumUnit = Utils.findRequiredViewAsType(source, R.id.tvDrugNumUnit, "field 'mTvDrugNumUnit'", TextView.class);
    target.mRvAttention = Utils.findRequiredViewAsType(source, R.id.rvAttention, "field 'mRvAttention'", RecyclerView.class);
    target.mEditOtherAttention = Utils.findRequiredViewAsType(source, R.id.editOtherAttention, "field 'mEditOtherAttention'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnBottom, "field 'mBtnBottom' and method 'save'");
    target.mBtnBottom = Utils.castView(view, R.id.btnBottom, "field 'mBtnBottom'", Button.class);
    saveView = view;
    // DebouncingOnClickListener ignores a second click that lands before it re-enables itself on
    // the main thread, so a quick double tap runs save once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // Last lookup; if ll_attention is missing, the exception leaves the earlier fields and
    // listeners already set on the activity.
    target.mAttentionView = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'mAttentionView'", LinearLayout.class);
  }
}
