/*
 * Keeps the signed-in session's tokens and its user, role, organisation, entity and department
 * identifiers in static fields. Any code in the process can reach them through plain getters and
 * setters. Every value is null until its setter runs and then stays in memory until it is
 * overwritten or the process ends; nothing here writes it to storage.
 */
package com.peldetia.cuetrans.fueltrans.util;

/**
 * Holds the Authentication Constants globally
 */
public class AuthenticationConstants {
    /**
     * Each field has a single copy for the whole app, so a fresh login must call every setter
     * again or values from the previous user remain readable.
     */
    private static String strAuthToken;
    private static String strSessionToken;
    private static String userId;
    private static String userName;
    private static String roleName;
    private static String roleId;
    private static String orgId;
    private static String entityName;
    private static String deptId;
    private static String deptName;

    public static String getStrSessionToken() {
        return strSessionToken;
    }

    public static void setStrSessionToken(String strSessionToken) {
        AuthenticationConstants.strSessionToken = strSessionToken;
    }
    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        AuthenticationConstants.userId = userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        AuthenticationConstants.userName = userName;
    }

    public static String getRoleName() {
        return roleName;
    }

    public static void setRoleName(String roleName) {
        AuthenticationConstants.roleName = roleName;
    }

    public static String getRoleId() {
        return roleId;
    }

    public static void setRoleId(String roleId) {
        AuthenticationConstants.roleId = roleId;
    }

    public static String getOrgId() {
        return orgId;
    }

    public static void setOrgId(String orgId) {
        AuthenticationConstants.orgId = orgId;
    }

    public static String getEntityName() {
        return entityName;
    }

    public static void setEntityName(String entityName) {
        AuthenticationConstants.entityName = entityName;
    }

    public static String getDeptId() {
        return deptId;
    }

    public static void setDeptId(String deptId) {
        AuthenticationConstants.deptId = deptId;
    }

    public static String getDeptName() {
        return deptName;
    }

    public static void setDeptName(String deptName) {
        AuthenticationConstants.deptName = deptName;
    }

    /**
     * The auth token and session token are held separately, and setting one leaves the other
     * unchanged.
     */
    public static String getStrAuthToken() {
        return strAuthToken;
    }

    public static void setStrAuthToken(String strAuthToken) {
        AuthenticationConstants.strAuthToken = strAuthToken;
    }
}
