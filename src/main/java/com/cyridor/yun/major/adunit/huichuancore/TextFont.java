package com.cyridor.yun.major.adunit.huichuancore;

/**
 * The font of a chart text.
 */
public class TextFont {
}
