package com.sellario.NetWorkLib.common;

/**
 * Same class as com.sellario.CommonUtils.network.NetworkUtils, under the name NetWorkLib's users import.
 */
public class NetworkUtils extends com.sellario.CommonUtils.network.NetworkUtils {
}
