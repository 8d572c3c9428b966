/*
 * Holds an Alipay result string together with its order. parseResult fills the status by plain
 * string search, and the getters return the status and the order.
 */
package com.zenreno.student.pay;

import com.zenreno.library.data.model.Order;

/**
 * The string Alipay's PayTask.pay returns, kept with the order it paid. The string has the form
 * resultStatus={9000};memo={...};result={...}; parseResult reads the status code out of it.
 */
public class PayResult {
    private final String rawResult;
    private final Order order;
    private String resultStatus;

    public PayResult(String rawResult, Order order) {
        this.rawResult = rawResult;
        this.order = order;
    }

    /**
     * Reads the value inside resultStatus={...}. Without that part (or without a result at all) the
     * status stays null, which callers treat as a failed payment.
     */
    public void parseResult() {
        resultStatus = getValue("resultStatus");
    }

    private String getValue(String key) {
        if (rawResult == null) {
            return null;
        }
        String prefix = key + "={";
        // Takes the first occurrence of the key followed by an opening brace.
        int start = rawResult.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        // The value ends at the next closing brace. For resultStatus={9000};memo={x}, start is 14
        // and end is 18, giving "9000".
        int end = rawResult.indexOf("}", start);
        // A missing closing brace counts as no value instead of taking the rest of the string.
        if (end < 0) {
            return null;
        }
        return rawResult.substring(start, end);
    }

    /**
     * "9000" paid, "8000" still being confirmed, anything else failed. Null before parseResult.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public Order getOrder() {
        return order;
    }
}
