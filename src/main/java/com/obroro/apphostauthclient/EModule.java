/*
 * Defines a fixed set of constants with no fields or methods, so declaration order alone sets each
 * ordinal() and the values() order.
 */
package com.obroro.apphostauthclient;

public enum EModule {

    GENERAL,
    ULTRA_REC,
    VOICE_MAIL,
    USER_MANAGER,
    PHONE_REPORT,
    PHONE_ANALYTICS,
    GUEST_CENTER,
    PHONE_BOOK,
    CONTACT_MESSAGE,
    FLUX_MANAGER,
    CALL_CENTER_AGENT,
    CALL_CENTER_SUPERVISOR,
    FLUX_LREC,
    FLUX_LCDR,
    FLUX_ALARM,
    FLUX_ANALYZER,
    FLUX_DASHBOARD,
    FLUX_FIREWALL,
    FLUX_LICENSE,
    FLUX_UPDATE,
    FLUX_SETTINGS,
    /**
     * Inserting or reordering constants shifts every later ordinal; FLUX_GENERAL, the last of 22,
     * currently has ordinal 21.
     */
    FLUX_GENERAL;

}
