/*
 * Defines the fixed set of enemies, each tying its battle stats to a field in EnumField and to the
 * drawable, string and view ids used to show it in battle. Within a field, entries run from the
 * highest idOfField down to 1, and level equals the field's enemy count times 2^(idOfField − 1),
 * so CHURCH's nine enemies span 9 to 9 × 256 = 2304. defenseMax, attackMax and speedMax sum to 300
 * in every entry, each between 50 and 200, so entries differ only in how those 300 points are
 * split.
 */
package com.zenledor.ssk.save

/**
 * Arguments are positional: three stats, an EnumType, the owning EnumField and the 1-based
 * position in it, then an R.drawable, an R.string and six R.id values. battleActionTxt receives
 * the view named ...DamageTxt. Adding a parameter means editing every entry, and inserting or
 * reordering entries changes ordinal and the order of values().
 */
enum class EnumEnemy(
    val level: Int,
    val defenseMax: Int,
    val attackMax: Int,
    val speedMax: Int,
    val type: EnumType,
    val field: EnumField,
    val idOfField: Int,
    val faceDrw: Int,
    val nameStr: Int,
    val battleId: Int,
    val battleDefensePrgId: Int,
    val battleDefenseTxtId: Int,
    val battleActionImgId: Int,
    val battleActionTxt: Int,
    val battleActPrgId: Int
) {
    /** 教会の敵 */
    ONMYOJI_SPIRIT(2304, 50, 190, 60, EnumType.Death, EnumField.CHURCH, 9, R.drawable.onmyoji_spirit,
        R.string.onmyoji_spirit_enemy, R.id.battleOnmyojiSpirit, R.id.battleOnmyojiSpiritPrg, R.id.battleOnmyojiSpiritDefenseTxt, R.id.battleOnmyojiSpiritActionImg, R.id.battleOnmyojiSpiritDamageTxt, R.id.battleOnmyojiSpiritActPrg),
    /**
     * idOfField 8 gives 9 × 2^7 = 1152, and attack 190 takes most of the 300 points.
     */
    TENGU(1152, 60, 190, 50, EnumType.Living, EnumField.CHURCH, 8, R.drawable.tengu,
        R.string.tengu_enemy, R.id.battleTengu, R.id.battleTenguPrg, R.id.battleTenguDefenseTxt, R.id.battleTenguActionImg, R.id.battleTenguDamageTxt, R.id.battleTenguActPrg),
    /**
     * 9 × 2^6 = 576; 60 + 180 + 60 = 300.
     */
    JACK(576, 60, 180, 60, EnumType.Death, EnumField.CHURCH, 7, R.drawable.jack,
        R.string.jack_enemy, R.id.battleJack, R.id.battleJackPrg, R.id.battleJackDefenseTxt, R.id.battleJackActionImg, R.id.battleJackDamageTxt, R.id.battleJackActPrg),
    /**
     * 9 × 32 = 288, the first CHURCH entry typed Material.
     */
    BARBARIAN_SWORD(288, 50, 180, 70, EnumType.Material, EnumField.CHURCH, 6, R.drawable.barbarian_sword,
        R.string.barbarian_sword_enemy, R.id.battleBarbarianSword, R.id.battleBarbarianSwordPrg, R.id.battleBarbarianSwordDefenseTxt, R.id.battleBarbarianSwordActionImg, R.id.battleBarbarianSwordDamageTxt, R.id.battleBarbarianSwordActPrg),
    /**
     * 9 × 16 = 144; defense leads with 170 of the 300.
     */
    SHELL_KNIGHT(144, 170, 70, 60, EnumType.Material, EnumField.CHURCH, 5, R.drawable.shell_knight,
        R.string.shell_knight_enemy, R.id.battleShellKnight, R.id.battleShellKnightPrg, R.id.battleShellKnightDefenseTxt, R.id.battleShellKnightActionImg, R.id.battleShellKnightDamageTxt, R.id.battleShellKnightActPrg),
    /**
     * 9 × 8 = 72; 160 + 60 + 80 = 300.
     */
    RED_PIECE(72, 160, 60, 80, EnumType.Death, EnumField.CHURCH, 4, R.drawable.red_piece,
        R.string.red_piece_enemy, R.id.battleRedPiece, R.id.battleRedPiecePrg, R.id.battleRedPieceDefenseTxt, R.id.battleRedPieceActionImg, R.id.battleRedPieceDamageTxt, R.id.battleRedPieceActPrg),
    /**
     * 9 × 4 = 36; defense 170 leaves 130 for attack and speed.
     */
    DURAHAN(36, 170, 80, 50, EnumType.Death, EnumField.CHURCH, 3, R.drawable.durahan,
        R.string.durahan_enemy, R.id.battleDurahan, R.id.battleDurahanPrg, R.id.battleDurahanDefenseTxt, R.id.battleDurahanActionImg, R.id.battleDurahanDamageTxt, R.id.battleDurahanActPrg),
    /**
     * 9 × 2 = 18; defense 190 matches the highest single stat in CHURCH.
     */
    LIQUID_METAL(18, 190, 50, 60, EnumType.Material, EnumField.CHURCH, 2, R.drawable.liquid_metal,
        R.string.liquid_metal_enemy, R.id.battleLiquidMetal, R.id.battleLiquidMetalPrg, R.id.battleLiquidMetalDefenseTxt, R.id.battleLiquidMetalActionImg, R.id.battleLiquidMetalDamageTxt, R.id.battleLiquidMetalActPrg),
    /**
     * idOfField 1 gives 9 × 2^0 = 9, the CHURCH base and its enemy count; speed 190 leads.
     */
    HARIMA(9, 50, 60, 190, EnumType.Living, EnumField.CHURCH, 1, R.drawable.harima,
        R.string.harima_enemy, R.id.battleHarima, R.id.battleHarimaPrg, R.id.battleHarimaDefenseTxt, R.id.battleHarimaActionImg, R.id.battleHarimaDamageTxt, R.id.battleHarimaActPrg),

    /** 火山の敵 */
    DRAGON(1024, 50, 150, 100, EnumType.Living, EnumField.VOLCANO, 8, R.drawable.dragon,
        R.string.dragon_enemy, R.id.battleDragon, R.id.battleDragonPrg, R.id.battleDragonDefenseTxt, R.id.battleDragonActionImg, R.id.battleDragonDamageTxt, R.id.battleDragonActPrg),
    /**
     * VOLCANO's base is 8, its enemy count, so idOfField 7 gives 8 × 64 = 512; 80 + 110 + 110 =
     * 300.
     */
    BLACK_DRAGON(512, 80, 110, 110, EnumType.Living, EnumField.VOLCANO, 7, R.drawable.black_dragon,
        R.string.black_dragon_enemy, R.id.battleBlackDragon, R.id.battleBlackDragonPrg, R.id.battleBlackDragonDefenseTxt, R.id.battleBlackDragonActionImg, R.id.battleBlackDragonDamageTxt, R.id.battleBlackDragonActPrg),
    /**
     * 8 × 32 = 256; 100 + 150 + 50 = 300.
     */
    YAMATANO_OROCHI(256, 100, 150, 50, EnumType.Living, EnumField.VOLCANO, 6, R.drawable.yamatano_orochi,
        R.string.yamatano_orochi_enemy, R.id.battleYamatanoOrochi, R.id.battleYamatanoOrochiPrg, R.id.battleYamatanoOrochiDefenseTxt, R.id.battleYamatanoOrochiActionImg, R.id.battleYamatanoOrochiDamageTxt, R.id.battleYamatanoOrochiActPrg),
    /**
     * 8 × 16 = 128; 100 + 110 + 90 = 300.
     */
    LINDWURM(128, 100, 110, 90, EnumType.Living, EnumField.VOLCANO, 5, R.drawable.lindwurm,
        R.string.lindwurm_enemy, R.id.battleLindwurm, R.id.battleLindwurmPrg, R.id.battleLindwurmDefenseTxt, R.id.battleLindwurmActionImg, R.id.battleLindwurmDamageTxt, R.id.battleLindwurmActPrg),
    /**
     * 8 × 8 = 64; attack 130 leads.
     */
    FIRE_LIZARD(64, 110, 130, 60, EnumType.Living, EnumField.VOLCANO, 4, R.drawable.fire_lizard,
        R.string.fire_lizard_enemy, R.id.battleFireLizard, R.id.battleFireLizardPrg, R.id.battleFireLizardDefenseTxt, R.id.battleFireLizardActionImg, R.id.battleFireLizardDamageTxt, R.id.battleFireLizardActPrg),
    /**
     * 8 × 4 = 32, the same level as NEW_GOLEM, so level alone does not identify an entry.
     */
    ICE_LIZARD(32, 120, 130, 50, EnumType.Living, EnumField.VOLCANO, 3, R.drawable.ice_lizard,
        R.string.ice_lizard_enemy, R.id.battleIceLizard, R.id.battleIceLizardPrg, R.id.battleIceLizardDefenseTxt, R.id.battleIceLizardActionImg, R.id.battleIceLizardDamageTxt, R.id.battleIceLizardActPrg),
    /**
     * 8 × 2 = 16, shared with ICE_GOLEM.
     */
    RADON(16, 110, 100, 90, EnumType.Living, EnumField.VOLCANO, 2, R.drawable.radon,
        R.string.radon_enemy, R.id.battleRadon, R.id.battleRadonPrg, R.id.battleRadonDefenseTxt, R.id.battleRadonActionImg, R.id.battleRadonDamageTxt, R.id.battleRadonActPrg),
    /**
     * idOfField 1 gives the base 8; every VOLCANO entry is typed Living.
     */
    LIZARD(8, 110, 120, 70, EnumType.Living, EnumField.VOLCANO, 1, R.drawable.lizard,
        R.string.lizard_enemy, R.id.battleLizard, R.id.battleLizardPrg, R.id.battleLizardDefenseTxt, R.id.battleLizardActionImg, R.id.battleLizardDamageTxt, R.id.battleLizardActPrg),

    /** 墓地の敵 */
    ANGEL(448, 100, 70, 130, EnumType.Death, EnumField.CEMETERY, 7, R.drawable.angel,
        R.string.angel_enemy, R.id.battleAngel, R.id.battleAngelPrg, R.id.battleAngelDefenseTxt, R.id.battleAngelActionImg, R.id.battleAngelDamageTxt, R.id.battleAngelActPrg),
    /**
     * CEMETERY's base is 7, so idOfField 6 gives 7 × 32 = 224. The view ids here are spelled
     * battleDragonZonbie rather than after the entry name.
     */
    DRAGON_ZOMBIE(224, 50, 140, 110, EnumType.Death, EnumField.CEMETERY, 6, R.drawable.dragon_zombie,
        R.string.dragon_zombie_enemy, R.id.battleDragonZonbie, R.id.battleDragonZonbiePrg, R.id.battleDragonZonbieDefenseTxt, R.id.battleDragonZonbieActionImg, R.id.battleDragonZonbieDamageTxt, R.id.battleDragonZonbieActPrg),
    /**
     * 7 × 16 = 112; defense 150 leads.
     */
    SENJU_KANNON(112, 150, 100, 50, EnumType.Death, EnumField.CEMETERY, 5, R.drawable.senju_kannon,
        R.string.senju_kannon_enemy, R.id.battleSenjuKannon, R.id.battleSenjuKannonPrg, R.id.battleSenjuKannonDefenseTxt, R.id.battleSenjuKannonActionImg, R.id.battleSenjuKannonDamageTxt, R.id.battleSenjuKannonActPrg),
    /**
     * 7 × 8 = 56; 50 + 130 + 120 = 300.
     */
    SPIRIT(56, 50, 130, 120, EnumType.Death, EnumField.CEMETERY, 4, R.drawable.spirit,
        R.string.spirit_enemy, R.id.battleSpirit, R.id.battleSpiritPrg, R.id.battleSpiritDefenseTxt, R.id.battleSpiritActionImg, R.id.battleSpiritDamageTxt, R.id.battleSpiritActPrg),
    /**
     * 7 × 4 = 28; attack and speed tie at 120.
     */
    SKELETON(28, 60, 120, 120, EnumType.Death, EnumField.CEMETERY, 3, R.drawable.skeleton,
        R.string.skeleton_enemy, R.id.battleSkeleton, R.id.battleSkeletonPrg, R.id.battleSkeletonDefenseTxt, R.id.battleSkeletonActionImg, R.id.battleSkeletonDamageTxt, R.id.battleSkeletonActPrg),
    /**
     * 7 × 2 = 14; defense 140 leads.
     */
    MUMMY(14, 140, 70, 90, EnumType.Death, EnumField.CEMETERY, 2, R.drawable.mummy,
        R.string.mummy_enemy, R.id.battleMummy, R.id.battleMummyPrg, R.id.battleMummyDefenseTxt, R.id.battleMummyActionImg, R.id.battleMummyDamageTxt, R.id.battleMummyActPrg),
    /**
     * idOfField 1 gives 7; every CEMETERY entry is typed Death.
     */
    NINE_TAILED_FOX(7, 90, 60, 150, EnumType.Death, EnumField.CEMETERY, 1, R.drawable.nine_tailed_fox,
        R.string.nine_tailed_fox_enemy, R.id.battleNineTailedFox, R.id.battleNineTailedFoxPrg, R.id.battleNineTailedFoxDefenseTxt, R.id.battleNineTailedFoxActionImg, R.id.battleNineTailedFoxDamageTxt, R.id.battleNineTailedFoxActPrg),

    /** 草原の敵 */
    GRENDEL(192, 110, 140, 50, EnumType.Living, EnumField.GRASSLAND, 6, R.drawable.grendel,
        R.string.grendel_enemy, R.id.battleGrendel, R.id.battleGrendelPrg, R.id.battleGrendelDefenseTxt, R.id.battleGrendelActionImg, R.id.battleGrendelDamageTxt, R.id.battleGrendelActPrg),
    /**
     * GRASSLAND's base is 6, so idOfField 5 gives 6 × 16 = 96.
     */
    MINOTAURUS(96, 130, 120, 50, EnumType.Living, EnumField.GRASSLAND, 5, R.drawable.minotaurus,
        R.string.minotaurus_enemy, R.id.battleMinotaurus, R.id.battleMinotaurusPrg, R.id.battleMinotaurusDefenseTxt, R.id.battleMinotaurusActionImg, R.id.battleMinotaurusDamageTxt, R.id.battleMinotaurusActPrg),
    /**
     * 6 × 8 = 48; defense 140 leads.
     */
    CENTAURUS(48, 140, 90, 70, EnumType.Living, EnumField.GRASSLAND, 4, R.drawable.centaurus,
        R.string.centaurus_enemy, R.id.battleCentaurus, R.id.battleCentaurusPrg, R.id.battleCentaurusDefenseTxt, R.id.battleCentaurusActionImg, R.id.battleCentaurusDamageTxt, R.id.battleCentaurusActPrg),
    /**
     * 6 × 4 = 24; speed 130 leads.
     */
    PEGASUS(24, 80, 90, 130, EnumType.Living, EnumField.GRASSLAND, 3, R.drawable.pegasus,
        R.string.pegasus_enemy, R.id.battlePegasus, R.id.battlePegasusPrg, R.id.battlePegasusDefenseTxt, R.id.battlePegasusActionImg, R.id.battlePegasusDamageTxt, R.id.battlePegasusActPrg),
    /**
     * 6 × 2 = 12, equal to BLUE_BIRD.
     */
    CHIMAIRA(12, 90, 120, 90, EnumType.Living, EnumField.GRASSLAND, 2, R.drawable.chimaira,
        R.string.chimaira_enemy, R.id.battleChimaira, R.id.battleChimairaPrg, R.id.battleChimairaDefenseTxt, R.id.battleChimairaActionImg, R.id.battleChimairaDamageTxt, R.id.battleChimairaActPrg),
    /**
     * idOfField 1 gives 6; every GRASSLAND entry is typed Living.
     */
    CERBERUS(6, 120, 110, 70, EnumType.Living, EnumField.GRASSLAND, 1, R.drawable.cerberus,
        R.string.cerberus_enemy, R.id.battleCerberus, R.id.battleCerberusPrg, R.id.battleCerberusDefenseTxt, R.id.battleCerberusActionImg, R.id.battleCerberusDamageTxt, R.id.battleCerberusActPrg),

    /** 砂漠の敵 */
    YELLOW_SLIME(80, 90, 110, 100, EnumType.Material, EnumField.DESERT, 5, R.drawable.yellow_slime,
        R.string.yellow_slime_enemy, R.id.battleYellowSlime, R.id.battleYellowSlimePrg, R.id.battleYellowSlimeDefenseTxt, R.id.battleYellowSlimeActionImg, R.id.battleYellowSlimeDamageTxt, R.id.battleYellowSlimeActPrg),
    /**
     * DESERT's base is 5, so idOfField 4 gives 5 × 8 = 40; attack 130 leads.
     */
    FIRE_SLIME(40, 90, 130, 80, EnumType.Material, EnumField.DESERT, 4, R.drawable.fire_slime,
        R.string.fire_slime_enemy, R.id.battleFireSlime, R.id.battleFireSlimePrg, R.id.battleFireSlimeDefenseTxt, R.id.battleFireSlimeActionImg, R.id.battleFireSlimeDamageTxt, R.id.battleFireSlimeActPrg),
    /**
     * 5 × 4 = 20. The constant is spelled SILBER while its drawable, string and view ids use
     * silver, so a search by name must try both.
     */
    SILBER_SLIME(20, 150, 50, 100, EnumType.Material, EnumField.DESERT, 3, R.drawable.silver_slime,
        R.string.silver_slime_enemy, R.id.battleSilverSlime, R.id.battleSilverSlimePrg, R.id.battleSilverSlimeDefenseTxt, R.id.battleSilverSlimeActionImg, R.id.battleSilverSlimeDamageTxt, R.id.battleSilverSlimeActPrg),
    /**
     * 5 × 2 = 10; 70 + 120 + 110 = 300.
     */
    DARK_SLIME(10, 70, 120, 110, EnumType.Material, EnumField.DESERT, 2, R.drawable.dark_slime,
        R.string.dark_slime_enemy, R.id.battleDarkSlime, R.id.battleDarkSlimePrg, R.id.battleDarkSlimeDefenseTxt, R.id.battleDarkSlimeActionImg, R.id.battleDarkSlimeDamageTxt, R.id.battleDarkSlimeActPrg),
    /**
     * idOfField 1 gives 5; every DESERT entry is typed Material.
     */
    GREEN_SLIME(5, 120, 90, 90, EnumType.Material, EnumField.DESERT, 1, R.drawable.green_slime,
        R.string.green_slime_enemy, R.id.battleGreenSlime, R.id.battleGreenSlimePrg, R.id.battleGreenSlimeDefenseTxt, R.id.battleGreenSlimeActionImg, R.id.battleGreenSlimeDamageTxt, R.id.battleGreenSlimeActPrg),

    /** 遺跡の敵 */
    NEW_GOLEM(32, 120, 120, 60, EnumType.Material, EnumField.REMAINS, 4, R.drawable.new_golem,
        R.string.new_golem_enemy, R.id.battleNewGolem, R.id.battleNewGolemPrg, R.id.battleNewGolemDefenseTxt, R.id.battleNewGolemActionImg, R.id.battleNewGolemDamageTxt, R.id.battleNewGolemActPrg),
    /**
     * REMAINS' base is 4, so idOfField 3 gives 4 × 4 = 16.
     */
    ICE_GOLEM(16, 130, 110, 60, EnumType.Material, EnumField.REMAINS, 3, R.drawable.ice_golem,
        R.string.ice_golem_enemy, R.id.battleIceGolem, R.id.battleIceGolemPrg, R.id.battleIceGolemDefenseTxt, R.id.battleIceGolemActionImg, R.id.battleIceGolemDamageTxt, R.id.battleIceGolemActPrg),
    /**
     * 4 × 2 = 8, equal to LIZARD; attack 140 leads.
     */
    SPHINX(8, 80, 140, 80, EnumType.Material, EnumField.REMAINS, 2, R.drawable.sphinx,
        R.string.sphinx_enemy, R.id.battleSphinx, R.id.battleSphinxPrg, R.id.battleSphinxDefenseTxt, R.id.battleSphinxActionImg, R.id.battleSphinxDamageTxt, R.id.battleSphinxActPrg),
    /**
     * 4 × 1 = 4, equal to AMMONITE; every REMAINS entry is typed Material.
     */
    OLD_GOLEM(4, 130, 100, 70, EnumType.Material, EnumField.REMAINS, 1, R.drawable.old_golem,
        R.string.old_golem_enemy, R.id.battleOldGolem, R.id.battleOldGolemPrg, R.id.battleOldGolemDefenseTxt, R.id.battleOldGolemActionImg, R.id.battleOldGolemDamageTxt, R.id.battleOldGolemActPrg),

    /** 洞穴の敵 */
    BLUE_BIRD(12, 50, 50, 200, EnumType.Living, EnumField.CAVE, 3, R.drawable.blue_bird,
        R.string.blue_bird_enemy, R.id.battleBlueBird, R.id.battleBlueBirdPrg, R.id.battleBlueBirdDefenseTxt, R.id.battleBlueBirdActionImg, R.id.battleBlueBirdDamageTxt, R.id.battleBlueBirdActPrg),
    /**
     * CAVE's base is 3, so idOfField 2 gives 3 × 2 = 6. Each CAVE entry puts 200 in one stat and
     * 50 in the other two, the most uneven splits here. The view ids are spelled battlePandras.
     */
    PANDORAS(6, 50, 200, 50, EnumType.Material, EnumField.CAVE, 2, R.drawable.pandoras,
        R.string.pandoras_enemy, R.id.battlePandras, R.id.battlePandrasPrg, R.id.battlePandrasDefenseTxt, R.id.battlePandrasActionImg, R.id.battlePandrasDamageTxt, R.id.battlePandrasActPrg),
    /**
     * idOfField 1 gives 3; defense takes the 200.
     */
    EGG(3, 200, 50, 50, EnumType.Death, EnumField.CAVE, 1, R.drawable.egg,
        R.string.egg_enemy, R.id.battleEgg, R.id.battleEggPrg, R.id.battleEggDefenseTxt, R.id.battleEggActionImg, R.id.battleEggDamageTxt, R.id.battleEggActPrg),

    /** 海岸の敵 */
    AMMONITE(4, 140, 100, 60, EnumType.Death, EnumField.COAST, 2, R.drawable.ammonite,
        R.string.ammonite_enemy, R.id.battleAmmonite, R.id.battleAmmonitePrg, R.id.battleAmmoniteDefenseTxt, R.id.battleAmmoniteActionImg, R.id.battleAmmoniteDamageTxt, R.id.battleAmmoniteActPrg),
    /**
     * COAST's base is 2, so idOfField 1 gives 2, the lowest level outside BACKYARD.
     */
    GREAT_SQUID(2, 120, 50, 130, EnumType.Living, EnumField.COAST, 1, R.drawable.great_squid,
        R.string.great_squid_enemy, R.id.battleGreatSquid, R.id.battleGreatSquidPrg, R.id.battleGreatSquidDefenseTxt, R.id.battleGreatSquidActionImg, R.id.battleGreatSquidDamageTxt, R.id.battleGreatSquidActPrg),
    /**
     * This is the sole BACKYARD entry and the only one typed NoType, with level 1 × 2^0 = 1 and an
     * even 100/100/100 split. No entry uses HOME.
     */
    PLANT_BALL(1, 100, 100, 100, EnumType.NoType,EnumField.BACKYARD, 1, R.drawable.plant_ball,
        R.string.plant_ball_enemy, R.id.battlePlantBall, R.id.battlePlantBallPrg, R.id.battlePlantBallDefenseTxt, R.id.battlePlantBallActionImg, R.id.battlePlantBallDamageTxt, R.id.battlePlantBallActPrg)
}
