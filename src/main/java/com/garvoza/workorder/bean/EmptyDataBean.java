/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.garvoza.workorder.bean;

public class EmptyDataBean {
}
