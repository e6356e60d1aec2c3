package com.dorrarex.life.im.model;

/**
 * 收到的聊天消息（2.2.001/1.2.0001 的 body），结构与发送的 MessageBody 相同，content 另带服务端的 id
 */
public class ReceivedMessage extends MessageBody {
}
