/*
 * Holds no attribute resource IDs; the class body is empty.
 */
package com.brivelin.tool.batteryspeed;

public final class R$attr {
}
