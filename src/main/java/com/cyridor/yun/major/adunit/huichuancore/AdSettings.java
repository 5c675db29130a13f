/*
 * Has no fields or methods of its own; nothing here gives it members.
 */
package com.cyridor.yun.major.adunit.huichuancore;

public class AdSettings {
}
