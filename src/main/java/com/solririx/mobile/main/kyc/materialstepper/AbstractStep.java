/*
 * Base class for the KYC steps. Each step is a Fragment that learns its TabSample host on attach
 * and answers the stepper's questions about its title, whether it may move on, its Next condition
 * and its messages.
 */
package com.solririx.mobile.main.kyc.materialstepper;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.main.kyc.stepper.TabSample;

/**
 * Base of the KYC steps that TabSample shows one at a time. TabSample reads a step's name() as the
 * step is created, checks isOptional() and calls nextIf() when Next is pressed; each step puts the
 * following one into the stepper's container itself.
 */
public abstract class AbstractStep extends Fragment {

    /**
     * The hosting stepper, set when the step is attached to it.
     */
    protected TabSample stepper;

    /**
     * stepper stays null when the host activity is not a TabSample, and getStepData then fails
     * with a NullPointerException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TabSample) {
            stepper = (TabSample) context;
        }
    }

    /**
     * Data the stepper keeps for the given step.
     */
    public Bundle getStepData(int step) {
        // TabSample creates the bundle on the first request and returns that same bundle
        // afterwards.
        return stepper.getStepData(step);
    }

    /** The step's title. */
    public abstract String name();

    /** Called on Next; true when the step's condition holds. */
    public abstract boolean nextIf();

    /** Message for a step whose condition does not hold. */
    public abstract String error();

    /** Text shown under the title of an optional step. */
    public abstract String optional();

    /** Checked on Next before nextIf(); false keeps the user on the step. */
    public abstract boolean isOptional();

    /**
     * TabSample calls this each time the step resumes.
     */
    public abstract void onStepVisible();

    /**
     * Called on Next just before nextIf.
     */
    public abstract void onNext();

    public abstract void onPrevious();
}
