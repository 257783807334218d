/*
 * Lists the ten fields, each with a name string, its own view id, and the view id of the field
 * declared just above it, so the entries chain from HOME back to CHURCH.
 */
package com.zenledor.ssk.save

/**
 * hierarchyMax is 2^n − 1 for a field holding n EnumEnemy entries: CHURCH gives 2^9 − 1 = 511.
 */
enum class EnumField(
    val fieldName: Int,
    val fieldsId: Int,
    val nextFieldsId: Int,
    val hierarchyMax: Int
) {
    /**
     * CHURCH is the only entry whose nextFieldsId is not another entry's fieldsId.
     */
    CHURCH(R.string.church_field, R.id.fieldChurch, R.id.fieldDummy, 511),
    VOLCANO(R.string.volcano_field, R.id.fieldVolcano, R.id.fieldChurch, 255),
    CEMETERY(R.string.cemetery_field, R.id.fieldCemetery, R.id.fieldVolcano, 127),
    GRASSLAND(R.string.grassland_field, R.id.fieldGrassland, R.id.fieldCemetery, 63),
    DESERT(R.string.desert_field, R.id.fieldDesert, R.id.fieldGrassland, 31),
    REMAINS(R.string.remains_field, R.id.fieldRemains, R.id.fieldDesert, 15),
    CAVE(R.string.cave_field, R.id.fieldCave, R.id.fieldRemains, 7),
    COAST(R.string.coast_field, R.id.fieldCoast, R.id.fieldCave, 3),
    BACKYARD(R.string.backyard_field, R.id.fieldBackyard, R.id.fieldCoast, 1),
    /**
     * HOME has no EnumEnemy entries but shares BACKYARD's hierarchyMax of 1.
     */
    HOME(R.string.home_field, R.id.fieldHome, R.id.fieldBackyard, 1)
}
