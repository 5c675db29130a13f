package com.renrilin.stepaward.business.net.bean.guide;

/**
 * The reward of the new-user guide.
 */
public class GuideRewardInfo {
}
