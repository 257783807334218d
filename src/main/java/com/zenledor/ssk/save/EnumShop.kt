package com.zenledor.ssk.save

/**
 * There are two shop modes.
 */
enum class EnumShop {
    BUY, //購入
    SELL, //売却
}
