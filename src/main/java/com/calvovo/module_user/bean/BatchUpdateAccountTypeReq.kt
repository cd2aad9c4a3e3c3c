/*
 * Carries an import log id, a target type id and the account types to change.
 */
package com.calvovo.module_user.bean

data class BatchUpdateAccountTypeReq (
    var importBillLogId: String,
    var newAccountTypeId: String,
    var accountTypeList: List<AccountTypeL>
)
