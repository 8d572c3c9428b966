/*
 * ShareManager.share switches on these, and weibo falls to its default branch.
 */
package com.zenreno.library.share;

/**
 * Where a share goes: a WeChat chat, WeChat Moments, QQ or Weibo.
 */
public enum SharePlatform {
    wechat,
    wechatMoments,
    qq,
    weibo
}
