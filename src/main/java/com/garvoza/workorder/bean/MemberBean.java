/*
 * Has no members; the annotation suppresses all warnings on it.
 */
package com.garvoza.workorder.bean;

@SuppressWarnings("ALL")
public class MemberBean {
}
