/*
 * Lets a list item report its view type as a plain int.
 */
package com.sellario.AGUI.arch.recyclerview;

/**
 * BaseMultiItemQuickAdapter的数据项，getItemType()对应addItemType注册的类型
 */
public interface MultiItemEntity {
    int getItemType();
}
