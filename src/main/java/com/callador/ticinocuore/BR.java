/*
 * Assigns a fixed int id to each data-binding property name, numbered 0 through 62 in name order
 * after _all. DataBinderMapperImpl in this package holds the reverse table, which maps each of
 * these ints back to the same name. A number changed here therefore has to be changed there as
 * well, or convertBrIdToString will return the wrong name.
 */
package com.callador.ticinocuore;

public class BR {
  /**
   * Id 0 is the androidx data binding wildcard, and a change notified with it tells bindings that
   * every property may have changed.
   */
  public static final int _all = 0;

  /**
   * The ids run without gaps, so each value from 0 to 62 names exactly one property.
   */
  public static final int actionImageResId = 1;

  public static final int actionText = 2;

  public static final int actionsOnAttendeesEnabled = 3;

  public static final int additionalInfo = 4;

  public static final int airObstaclesViewModel = 5;

  public static final int area = 6;

  public static final int attendee = 7;

  public static final int attendeesAction = 8;

  public static final int attendeesViewModel = 9;

  public static final int availability = 10;

  public static final int canOpenAttendeeDetail = 11;

  public static final int changeStatusViewModel = 12;

  public static final int clickable = 13;

  public static final int contact = 14;

  public static final int coordinates = 15;

  public static final int currentUserStatus = 16;

  public static final int datetime = 17;

  public static final int description = 18;

  public static final int emergencyNumber = 19;

  public static final int enableActionsOnRescuers = 20;

  public static final int enabled = 21;

  public static final int endTime = 22;

  public static final int errorMessage = 23;

  public static final int errorTitle = 24;

  public static final int filter = 25;

  public static final int group = 26;

  public static final int hours = 27;

  public static final int icon = 28;

  public static final int intervention = 29;

  public static final int interventionStatus = 30;

  public static final int isAllDay = 31;

  public static final int isReadOnly = 32;

  public static final int isTest = 33;

  public static final int isVisible = 34;

  public static final int item = 35;

  public static final int loginViewModel = 36;

  public static final int marker = 37;

  public static final int minutes = 38;

  public static final int name = 39;

  public static final int readOnly = 40;

  public static final int resolver = 41;

  public static final int selected = 42;

  public static final int selectionViewModel = 43;

  public static final int setting = 44;

  public static final int settingsItemsViewModel = 45;

  public static final int sharedCustomer = 46;

  public static final int showCloseButton = 47;

  public static final int showNetworkError = 48;

  public static final int skipButtonVisible = 49;

  public static final int startTime = 50;

  public static final int subtitle = 51;

  public static final int text = 52;

  public static final int timeSlotRecap = 53;

  public static final int title = 54;

  public static final int transport = 55;

  public static final int type = 56;

  public static final int userStatus = 57;

  public static final int userViewModel = 58;

  public static final int viewModel = 59;

  public static final int viewModelResolvers = 60;

  public static final int weekDay = 61;

  /**
   * 62 is the highest id, which is why the reverse lookup table is created with room for 63
   * entries.
   */
  public static final int widget = 62;
}
