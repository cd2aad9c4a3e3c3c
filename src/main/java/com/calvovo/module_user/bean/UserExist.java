package com.calvovo.module_user.bean;

/**
 * Reply of the old-account lookup (getSgxUserInfo); nothing reads its fields.
 */
public class UserExist {
}
