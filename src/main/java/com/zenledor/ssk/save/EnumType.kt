/*
 * Four element types, each mapped to its display-name string resource.
 */
package com.zenledor.ssk.save


enum class EnumType(val TypeName: Int){
    Material(R.string.material_type),
    Living(R.string.living_type),
    Death(R.string.death_type),
    NoType(R.string.no_type);
}
