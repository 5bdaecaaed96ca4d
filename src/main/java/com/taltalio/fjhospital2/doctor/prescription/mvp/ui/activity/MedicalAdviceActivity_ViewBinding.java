/*
 * Wires MedicalAdviceActivity's views and callbacks: the constructor looks up each required view
 * under a root, stores it in the activity's fields and attaches listeners, and unbind undoes all
 * of it. Seven text inputs each get a TextWatcher whose afterTextChanged calls a matching change
 * method on the activity. Four buttons share one debounced click handler that calls editDiagnose
 * with the clicked view. The binding keeps its own reference to every view that got a listener,
 * and to each watcher, because unbind must remove those same objects. Build it once on the UI
 * thread after the layout is in place, and call unbind exactly once.
 */
package com.taltalio.fjhospital2.doctor.prescription.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalio.fjhospital2.doctor.prescription.R;

public class MedicalAdviceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared by unbind, where null means the
   * bindings are already released and a second unbind throws.
   */
  private MedicalAdviceActivity activity;

  /**
   * Kept apart from the activity's etChiefComplaintInput field so unbind can still remove the
   * watcher after it has nulled that field; the other view/watcher pairs below follow the same
   * pattern.
   */
  private View chiefComplaintView;

  /**
   * Held so the exact instance added to chiefComplaintView can be passed to
   * removeTextChangedListener later.
   */
  private TextWatcher chiefComplaintWatcher;

  private View medicalHistoryView;

  private TextWatcher medicalHistoryWatcher;

  private View postHistoryView;

  private TextWatcher postHistoryWatcher;

  private View personalHistoryView;

  private TextWatcher personalHistoryWatcher;

  private View examinationView;

  private TextWatcher examinationWatcher;

  private View assistView;

  private TextWatcher assistWatcher;

  private View recommendView;

  private TextWatcher recommendWatcher;

  /**
   * The four button views that share the editDiagnose click handler; held only so unbind can clear
   * their listeners.
   */
  private View addDiagnoseView;

  private View addPrescriptionView;

  private View confirmView;

  private View tempSaveView;

  @UiThread
  public MedicalAdviceActivity_ViewBinding(MedicalAdviceActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already exist in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalAdviceActivity_ViewBinding(final MedicalAdviceActivity target, View source) {
    this.activity = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error message.
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.iv_medical_advice_user_icon, "field 'mUserHead'", ImageView.class);
    target.mUserInfos = Utils.findRequiredViewAsType(source, R.id.iv_medical_advice_user_name_sex, "field 'mUserInfos'", TextView.class);
    target.mEMRSwitch = Utils.findRequiredViewAsType(source, R.id.switch_emr, "field 'mEMRSwitch'", ToggleButton.class);
    target.emrViewContent = Utils.findRequiredViewAsType(source, R.id.emr_content_view, "field 'emrViewContent'", ConstraintLayout.class);
    // Looked up as a plain View first because the same view serves both the field and the watcher;
    // castView then checks that it is an EditText before assigning it.
    View view = Utils.findRequiredView(source, R.id.et_chief_complaint_input, "field 'etChiefComplaintInput' and method 'onChiefTextChange'");
    target.etChiefComplaintInput = Utils.castView(view, R.id.et_chief_complaint_input, "field 'etChiefComplaintInput'", EditText.class);
    chiefComplaintView = view;
    // Only afterTextChanged forwards, so onChiefTextChange runs once per edit after the text has
    // changed, and that includes programmatic setText calls.
    chiefComplaintWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onChiefTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(chiefComplaintWatcher);
    target.tvChiefComplaintCount = Utils.findRequiredViewAsType(source, R.id.tv_chief_complaint_count, "field 'tvChiefComplaintCount'", TextView.class);
    // Reuses the local view variable; each following input block repeats the chief complaint
    // pattern with its own field, watcher and activity callback.
    view = Utils.findRequiredView(source, R.id.et_medical_history_input, "field 'etMedicalHistoryInput' and method 'onHistoryTextChange'");
    target.etMedicalHistoryInput = Utils.castView(view, R.id.et_medical_history_input, "field 'etMedicalHistoryInput'", EditText.class);
    medicalHistoryView = view;
    medicalHistoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onHistoryTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(medicalHistoryWatcher);
    target.tvMedicalHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_history_count, "field 'tvMedicalHistoryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_medical_post_history_input, "field 'etMedicalPostHistoryInput' and method 'onPostHistoryTextChange'");
    target.etMedicalPostHistoryInput = Utils.castView(view, R.id.et_medical_post_history_input, "field 'etMedicalPostHistoryInput'", EditText.class);
    postHistoryView = view;
    postHistoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPostHistoryTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(postHistoryWatcher);
    target.tvMedicalPostHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_post_history_count, "field 'tvMedicalPostHistoryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_medical_personal_input, "field 'etMedicalPersonalInput' and method 'onPersonalHistoryTextChange'");
    target.etMedicalPersonalInput = Utils.castView(view, R.id.et_medical_personal_input, "field 'etMedicalPersonalInput'", EditText.class);
    personalHistoryView = view;
    personalHistoryWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPersonalHistoryTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(personalHistoryWatcher);
    target.tvMedicalPersonalCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_personal_count, "field 'tvMedicalPersonalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_medical_examination_input, "field 'etMedicalExaminationInput' and method 'onExaminationTextChange'");
    target.etMedicalExaminationInput = Utils.castView(view, R.id.et_medical_examination_input, "field 'etMedicalExaminationInput'", EditText.class);
    examinationView = view;
    examinationWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onExaminationTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(examinationWatcher);
    target.tvMedicalExaminationCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_examination_count, "field 'tvMedicalExaminationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_medical_assist_input, "field 'etMedicalAssistInput' and method 'onAssistTextChange'");
    target.etMedicalAssistInput = Utils.castView(view, R.id.et_medical_assist_input, "field 'etMedicalAssistInput'", EditText.class);
    assistView = view;
    assistWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onAssistTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(assistWatcher);
    target.tvMedicalAssistCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_assist_count, "field 'tvMedicalAssistCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_medical_recommend_input, "field 'etMedicalRecommendInput' and method 'onRecommendTextChange'");
    target.etMedicalRecommendInput = Utils.castView(view, R.id.et_medical_recommend_input, "field 'etMedicalRecommendInput'", EditText.class);
    recommendView = view;
    recommendWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onRecommendTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(recommendWatcher);
    target.tvMedicalRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_medical_recommend_count, "field 'tvMedicalRecommendCount'", TextView.class);
    // The three RecyclerViews are only bound here; no adapters or listeners are attached to them
    // in this class.
    target.mUpdateImg = Utils.findRequiredViewAsType(source, R.id.rv_update_img, "field 'mUpdateImg'", RecyclerView.class);
    target.mDiagnoseRv = Utils.findRequiredViewAsType(source, R.id.rv_diagnose, "field 'mDiagnoseRv'", RecyclerView.class);
    target.mDrugs = Utils.findRequiredViewAsType(source, R.id.rv_prescription, "field 'mDrugs'", RecyclerView.class);
    // The description text names only the method because no field is bound to this button.
    view = Utils.findRequiredView(source, R.id.tv_add_diagnose, "method 'editDiagnose'");
    addDiagnoseView = view;
    // DebouncingOnClickListener drops a click that arrives while a prior click on any such
    // listener is still being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDiagnose(p0);
      }
    });
    // The add prescription, confirm and temporary save buttons all route to the same editDiagnose
    // method and pass the clicked view along.
    view = Utils.findRequiredView(source, R.id.tv_add_prescription, "method 'editDiagnose'");
    addPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDiagnose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_emr_confirm, "method 'editDiagnose'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDiagnose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_temp_save, "method 'editDiagnose'");
    tempSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDiagnose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the null check and all the field resets
    // below use the same reference.
    MedicalAdviceActivity target = this.activity;
    // Null here means unbind already ran; a second call fails fast instead of touching released
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so any later call hits the check above.
    this.activity = null;

    // Drops the activity's references to every bound view, in the same order the constructor
    // assigned them.
    target.mUserHead = null;
    target.mUserInfos = null;
    target.mEMRSwitch = null;
    target.emrViewContent = null;
    target.etChiefComplaintInput = null;
    target.tvChiefComplaintCount = null;
    target.etMedicalHistoryInput = null;
    target.tvMedicalHistoryCount = null;
    target.etMedicalPostHistoryInput = null;
    target.tvMedicalPostHistoryCount = null;
    target.etMedicalPersonalInput = null;
    target.tvMedicalPersonalCount = null;
    target.etMedicalExaminationInput = null;
    target.tvMedicalExaminationCount = null;
    target.etMedicalAssistInput = null;
    target.tvMedicalAssistCount = null;
    target.etMedicalRecommendInput = null;
    target.tvMedicalRecommendCount = null;
    target.mUpdateImg = null;
    target.mDiagnoseRv = null;
    target.mDrugs = null;

    ((TextView) chiefComplaintView).removeTextChangedListener(chiefComplaintWatcher);
    // Each watcher is removed from its view before both references are dropped; otherwise the view
    // would keep calling into the activity on later text changes.
    chiefComplaintWatcher = null;
    chiefComplaintView = null;
    ((TextView) medicalHistoryView).removeTextChangedListener(medicalHistoryWatcher);
    medicalHistoryWatcher = null;
    medicalHistoryView = null;
    ((TextView) postHistoryView).removeTextChangedListener(postHistoryWatcher);
    postHistoryWatcher = null;
    postHistoryView = null;
    ((TextView) personalHistoryView).removeTextChangedListener(personalHistoryWatcher);
    personalHistoryWatcher = null;
    personalHistoryView = null;
    ((TextView) examinationView).removeTextChangedListener(examinationWatcher);
    examinationWatcher = null;
    examinationView = null;
    ((TextView) assistView).removeTextChangedListener(assistWatcher);
    assistWatcher = null;
    assistView = null;
    ((TextView) recommendView).removeTextChangedListener(recommendWatcher);
    recommendWatcher = null;
    recommendView = null;

    // Clearing the click listeners stops these buttons from invoking editDiagnose after unbinding.
    addDiagnoseView.setOnClickListener(null);
    addDiagnoseView = null;
    addPrescriptionView.setOnClickListener(null);
    addPrescriptionView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    tempSaveView.setOnClickListener(null);
    tempSaveView = null;
  }
}
