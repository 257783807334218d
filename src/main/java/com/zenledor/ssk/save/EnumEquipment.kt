/*
 * Lists the two equipment sides, with RIGHT at ordinal 0.
 */
package com.zenledor.ssk.save

enum class EnumEquipment { RIGHT, LEFT }
