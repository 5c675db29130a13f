/*
 * Offers only the source type, which AdSource implements and loaders read.
 */
package com.cyridor.yun.major.adunit.huichuancore;

/**
 * An ad source (an ad network the app gets ads from), named by its source type.
 */
public interface AdSourceConfig {
    String getSourceType();
}
