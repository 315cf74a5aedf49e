/*
 * Wraps a single tab index so it can be passed through a Parcel. writeToParcel writes only
 * currentTab as an int, the protected constructor reads that one int back, and CREATOR calls that
 * constructor. TAB_HOME to TAB_MINE name the values 0 to 3, but the setter does not restrict the
 * value.
 */
package com.garvoza.common.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportSuccessEvent implements Parcelable {

  public static final int TAB_HOME = 0;
  public static final int TAB_FIND = 1;
  public static final int TAB_TICKET = 2;
  public static final int TAB_MINE = 3;

  /**
   * Is 0 (TAB_HOME) unless set, because the no-argument constructor leaves it unassigned.
   */
  private int currentTab;

  public int getCurrentTab() {
    return currentTab;
  }

  public void setCurrentTab(int currentTab) {
    this.currentTab = currentTab;
  }

  public static int getTabHome() {
    return TAB_HOME;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.currentTab);
  }

  public ReportSuccessEvent() {
  }

  protected ReportSuccessEvent(Parcel in) {
    this.currentTab = in.readInt();
  }

  public static final Creator<ReportSuccessEvent> CREATOR = new Creator<ReportSuccessEvent>() {
    @Override
    public ReportSuccessEvent createFromParcel(Parcel source) {
      return new ReportSuccessEvent(source);
    }

    @Override
    public ReportSuccessEvent[] newArray(int size) {
      return new ReportSuccessEvent[size];
    }
  };
}
