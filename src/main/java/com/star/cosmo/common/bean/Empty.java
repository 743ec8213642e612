/*
 * Declares a final class with no fields or methods.
 */
package com.star.cosmo.common.bean;

public final class Empty {
}
