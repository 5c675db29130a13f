package com.cyridor.yun.major.adunit.huichuancore;

import kotlinx.coroutines.channels.ReceiveOrClosed;

/**
 * A receiver that an offered element can be handed to: kotlinx's ReceiveOrClosed under this package's name.
 */
public interface ChannelSendable<E> extends ReceiveOrClosed<E> {
}
