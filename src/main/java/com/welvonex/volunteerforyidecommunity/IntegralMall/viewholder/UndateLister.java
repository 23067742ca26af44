/*
 * Callback interface that reports a quantity change on one cart item.
 */
package com.welvonex.volunteerforyidecommunity.IntegralMall.viewholder;

import com.melvebex.cartlayout.bean.ICartItem;

public interface UndateLister {
    /**
     * 数量更新后的回调
     * @param cartItem 更新后的item
     */
    void updateNum(ICartItem cartItem);
}
