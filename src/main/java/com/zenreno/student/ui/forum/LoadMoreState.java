/*
 * The three states of a load-more control: shown, loading, or turned off.
 */
package com.zenreno.student.ui.forum;

public enum LoadMoreState {
  /**
   * 显示
   */
  showLoadMore,

  /**
   * 加载中
   */
  loading,

  disable,
}
