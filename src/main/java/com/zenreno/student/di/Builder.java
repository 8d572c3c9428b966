/*
 * Collects the required AppModule and passes itself to DaggerAppComponent, whose initialize reads
 * dataModule for every module-backed provider.
 */
package com.zenreno.student.di;

import com.zenreno.student.di.module.AppModule;

public final class Builder {
  AppModule dataModule;

  /**
   * Package-private, so callers outside the package start from DaggerAppComponent.builder().
   */
  Builder() {
  }

  public Builder dataModule(AppModule dataModule) {
    if (dataModule == null) {
      throw new NullPointerException("dataModule");
    }
    this.dataModule = dataModule;
    return this;
  }

  public AppComponent build() {
    if (dataModule == null) {
      throw new IllegalStateException("dataModule must be set");
    }
    return new DaggerAppComponent(this);
  }
}
