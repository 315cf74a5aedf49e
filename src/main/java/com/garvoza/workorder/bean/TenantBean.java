/*
 * Declares no fields or methods, so instances hold no state.
 */
package com.garvoza.workorder.bean;

public class TenantBean {
}
