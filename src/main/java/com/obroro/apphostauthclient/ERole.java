/*
 * Defines five role constants, each named with a ROLE_ prefix.
 */
package com.obroro.apphostauthclient;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
public enum ERole {
    ROLE_ADMIN,
    ROLE_BASIC,
    ROLE_NORMAL,
    ROLE_ADVANCED,
    ROLE_ROOT
}
