package com.ralrobex.phone.booster.views.verticalstepperform.listener;

/**
 * Told by VerticalStepperFormView when the user has completed every step and moved on from the last.
 */
public interface StepperFormListener {

    void onCompletedForm();
}
