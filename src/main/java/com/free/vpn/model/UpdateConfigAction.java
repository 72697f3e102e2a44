/*
 * Empty class with no fields or methods of its own.
 */
package com.free.vpn.model;

public class UpdateConfigAction {
}
