/*
 * Drives the KYC steps from one Next button. A fragment-lifecycle callback, registered before
 * super.onCreate, reads each step's name when the step is created. Whenever a step resumes, the
 * callback relabels the button and calls onStepVisible. A press on Next looks up the fragment in
 * kycEmpty and leaves the decision to it. Per-step data sits in one shared bundle under keys made
 * of "step" plus the step's index.
 */
package com.solririx.mobile.main.kyc.stepper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solririx.mobile.R;
import com.solririx.mobile.main.MainTemplateMng;
import com.solririx.mobile.main.kyc.fragment._1_BasicInfo;
import com.solririx.mobile.main.kyc.fragment._8_FATCA;
import com.solririx.mobile.main.kyc.materialstepper.AbstractStep;
import com.solririx.mobile.ui.IButton;

/**
 * KYC editing stepper: shows the steps _1_BasicInfo … _8_FATCA one at a time in kycEmpty. It starts
 * with the first step, giving it the "KYCInfo" (KycRespDT) and "KYCList" (KycListsRespDT) extras it
 * was started with. Next calls the shown step's checks; the step then puts the next one in place,
 * and the last one submits the data and closes this screen.
 */
public class TabSample extends MainTemplateMng {

    /**
     * One bundle for everything the steps share, with each step's own bundle nested under its key.
     */
    private final Bundle extras = new Bundle();
    private IButton nextBtn;

    public TabSample() {
        super(R.layout.kyc_stepper_activity, R.string.Page_title_KYC);
    }

    /**
     * Data shared by all steps.
     */
    public Bundle getExtras() {
        return extras;
    }

    /**
     * Data kept for one step.
     */
    public Bundle getStepData(int step) {
        // For step 3 the key is "step3". The first call stores an empty bundle there and every
        // later call returns that stored bundle, so what a step writes into it stays readable.
        String key = "step" + step;
        Bundle data = extras.getBundle(key);
        if (data == null) {
            data = new Bundle();
            extras.putBundle(key, data);
        }
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered first, so the steps restored with the screen also get their name() read.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                // As a stepper reads each step's title; _1_BasicInfo loads its arguments there.
                if (f instanceof AbstractStep) {
                    ((AbstractStep) f).name();
                }
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof AbstractStep) {
                    // Only the last step, _8_FATCA, gets the submit label, and every other step
                    // shows next. This runs on every resume, so the label follows the step in
                    // front.
                    nextBtn.setText(f instanceof _8_FATCA ? R.string.submit : R.string.scr_next);
                    ((AbstractStep) f).onStepVisible();
                }
            }
        }, false);

        super.onCreate(savedInstanceState);

        // The commit below runs later, so this field is set before the first step resumes and the
        // callback uses it.
        nextBtn = findViewById(R.id.kycNextBtn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the step currently in kycEmpty is asked, and when the container holds
                // anything else the press does nothing.
                Fragment current = getSupportFragmentManager().findFragmentById(R.id.kycEmpty);
                if (current instanceof AbstractStep) {
                    AbstractStep step = (AbstractStep) current;
                    if (step.isOptional()) {
                        step.onNext();
                        step.nextIf();
                    }
                }
            }
        });

        // On recreation the fragment manager brings back the current step with its own arguments,
        // so the first step is added only on a fresh start.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable("KYCInfo", getIntent().getSerializableExtra("KYCInfo"));
            args.putSerializable("KYCList", getIntent().getSerializableExtra("KYCList"));
            args.putString("title", getString(R.string.Page_title_KYC));
            Fragment first = new _1_BasicInfo();
            first.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.kycEmpty, first).commit();
        }
    }
}
