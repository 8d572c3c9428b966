// Stand-in for the Alipay SDK's PayTask (not served by any registry): a billing stand-in. No money
// moves here, so pay answers in Alipay's result format that the payment was not made
// (resultStatus 6001, cancelled); only a test's own call to setAnswerPaidForTest(true) makes it
// answer paid (9000), with the order info in the result as Alipay echoes it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether the following payments answer paid. */
    public static void setAnswerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Answers at once with a fixed result, where Alipay's PayTask runs its payment flow first.
     */
    public String pay(String orderInfo) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={操作已经取消。};result={}";
    }
}
