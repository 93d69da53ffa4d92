/*
 * Specializes BaseRS with MessageRole as its type argument, adding no members.
 */
package com.torritor.sellers.bean.message;

import com.torritor.sellers.bean.BaseRS;

public class MessageRoleRs extends BaseRS<MessageRole> {
}
