/*
 * Gson target whose fields are all strings, timeStamp included, ready to be copied into a WeChat
 * PayReq.
 */
package com.zenreno.library.data.model;

/**
 * The prepay answer of the server: what a WeChat PayReq needs. packageValue is PayReq's
 * packageValue ("package" is a Java keyword).
 */
public class WeixinPay {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
