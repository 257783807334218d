/*
 * Defines a fixed roster of 27 friends, each pairing three stat caps (defense, attack, speed) and
 * a weakness type with Android resource ids for its face drawable, its name string and six
 * battle-screen views. Nothing is computed: every value is a literal or a resource id, so callers
 * pick a constant to read a friend's caps and to find its own set of battle widgets. Declaration
 * order fixes ordinal() and values() order, so inserting or moving an entry shifts every later
 * ordinal.
 */
package com.zenledor.ssk.save


//仲間リスト
enum class EnumFriend(
    //防御力MAX
    val defenseMax: Int,
    //攻撃力MAX
    val attackMax: Int,
    //素早さMAX
    val speedMax: Int,
    //弱点
    val weak: EnumType,
    //顔グラフィック
    val faceDrw: Int,
    //名前
    val nameStr: Int,
    //戦闘画面のID
    val battleId: Int,
    //戦闘画面の耐久度プログレスバーのID
    val battleDefensePrgId: Int,
    //戦闘画面の耐久度テキストのID
    val battleDefenseTxtId: Int,
    //戦闘画面の行動画像のID
    val battleActionImgId: Int,
    //戦闘画面の行動テキストのID
    val battleActionTxt: Int,
    //戦闘画面の行動度プログレスバーのID
    val battleActPrgId: Int
) {
    /**
     * Attack-leaning caps 90/120/90 sum to 300, the total most entries share; weakness Death. The
     * battleActionTxt slot takes the entry's ...DamageTxt view id, as every entry's does.
     */
    COMET(
        90,
        120,
        90,
        EnumType.Death,
        R.drawable.comet,
        R.string.comet_friend,
        R.id.battleComet,
        R.id.battleCometPrg,
        R.id.battleCometDefenseTxt,
        R.id.battleCometActionImg,
        R.id.battleCometDamageTxt,
        R.id.battleCometActPrg
    ),
    /**
     * Defense-heavy 140/80/80 (sum 300), weak to Death; AVIOR has the same caps and weakness, so
     * the two differ only in their resource ids.
     */
    ALDEBARAN(
        140,
        80,
        80,
        EnumType.Death,
        R.drawable.aldebaran,
        R.string.aldebaran_friend,
        R.id.battleAldebaran,
        R.id.battleAldebaranPrg,
        R.id.battleAldebaranDefenseTxt,
        R.id.battleAldebaranActionImg,
        R.id.battleAldebaranDamageTxt,
        R.id.battleAldebaranActPrg
    ),
    /**
     * Speed-leaning 90/90/120, sum 300, weak to Death.
     */
    MERAK(
        90,
        90,
        120,
        EnumType.Death,
        R.drawable.merak,
        R.string.merak_friend,
        R.id.battleMerak,
        R.id.battleMerakPrg,
        R.id.battleMerakDefenseTxt,
        R.id.battleMerakActionImg,
        R.id.battleMerakDamageTxt,
        R.id.battleMerakActPrg
    ),
    /**
     * Caps 80/70/150 (sum 300) and the Living weakness match KOOSHE exactly; 150 is the highest
     * speed cap in the roster, shared with CAPH and KOOSHE.
     */
    SHAULA(
        80,
        70,
        150,
        EnumType.Living,
        R.drawable.shaula,
        R.string.shaula_friend,
        R.id.battleShaula,
        R.id.battleShaulaPrg,
        R.id.battleShaulaDefenseTxt,
        R.id.battleShaulaActionImg,
        R.id.battleShaulaDamageTxt,
        R.id.battleAhaulaActPrg
    ),
    /**
     * 80/90/130, sum 300, weak to Death.
     */
    MIRFAK(
        80,
        90,
        130,
        EnumType.Death,
        R.drawable.mirfak,
        R.string.mirfak_friend,
        R.id.battleMirfak,
        R.id.battleMirfakPrg,
        R.id.battleMirfakDefenseTxt,
        R.id.battleMirfakActionImg,
        R.id.battleMirfakDamageTxt,
        R.id.battleMirfakActPrg
    ),
    /**
     * 80/80/140, sum 300, weak to Living.
     */
    ENIF(
        80,
        80,
        140,
        EnumType.Living,
        R.drawable.enif,
        R.string.enif_friend,
        R.id.battleEnif,
        R.id.battleEnifPrg,
        R.id.battleEnifDefenseTxt,
        R.id.battleEnifActionImg,
        R.id.battleEnifDamageTxt,
        R.id.battleEnifActPrg
    ),
    /**
     * 100/70/130, sum 300, weak to Death.
     */
    MAIA(
        100,
        70,
        130,
        EnumType.Death,
        R.drawable.maia,
        R.string.maia_friend,
        R.id.battleMaia,
        R.id.battleMaiaPrg,
        R.id.battleMaiaDefenseTxt,
        R.id.battleMaiaActionImg,
        R.id.battleMaiaDamageTxt,
        R.id.battleMaiaActPrg),
    /**
     * First Material-weak entry; 90/110/100 is a near-even spread summing to 300.
     */
    WEZEN(
        90,
        110,
        100,
        EnumType.Material,
        R.drawable.wezen,
        R.string.wezen_friend,
        R.id.battleWezen,
        R.id.battleWezenPrg,
        R.id.battleWezenDefenseTxt,
        R.id.battleWezenActionImg,
        R.id.battleWezenDamageTxt,
        R.id.battleWezenActPrg
    ),
    /**
     * 70/80/150 pairs the lowest defense cap with the top speed cap; sum 300, Living weakness.
     */
    CAPH(
        70,
        80,
        150,
        EnumType.Living,
        R.drawable.caph,
        R.string.caph_friend,
        R.id.battleCaph,
        R.id.battleCaphPrg,
        R.id.battleCaphDefenseTxt,
        R.id.battleCaphActionImg,
        R.id.battleCaphDamageTxt,
        R.id.battleCaphActPrg
    ),
    /**
     * Defense-leaning 130/90/80, sum 300, weak to Living.
     */
    SHART(
        130,
        90,
        80,
        EnumType.Living,
        R.drawable.shart,
        R.string.shart_friend,
        R.id.battleShart,
        R.id.battleShartPrg,
        R.id.battleShartDefenseTxt,
        R.id.battleShartActionImg,
        R.id.battleShartDamageTxt,
        R.id.battleShartActPrg
    ),
    /**
     * 90/80/130, sum 300, weak to Death.
     */
    BECRUX(
        90,
        80,
        130,
        EnumType.Death,
        R.drawable.becrux,
        R.string.becrux_friend,
        R.id.battleBecrux,
        R.id.battleBecruxPrg,
        R.id.battleBecruxDefenseTxt,
        R.id.battleBecruxActionImg,
        R.id.battleBecruxDamageTxt,
        R.id.battleBecruxActPrg
    ),
    /**
     * Attack-leaning 90/130/80, sum 300, weak to Death.
     */
    POLLUX(
        90,
        130,
        80,
        EnumType.Death,
        R.drawable.pollux,
        R.string.pollux_friend,
        R.id.battlePollux,
        R.id.battlePolluxPrg,
        R.id.battlePolluxDefenseTxt,
        R.id.battlePolluxActionImg,
        R.id.battlePolluxDamageTxt,
        R.id.battlePolluxActPrg
    ),
    /**
     * 100/90/110, sum 300, weak to Death.
     */
    PROCYON(
        100,
        90,
        110,
        EnumType.Death,
        R.drawable.procyon,
        R.string.procyon_friend,
        R.id.battleProcyon,
        R.id.battleProcyonPrg,
        R.id.battleProcyonDefenseTxt,
        R.id.battleProcyonActionImg,
        R.id.battleProcyonDamageTxt,
        R.id.battleProcyonActPrg
    ),
    /**
     * 80/130/90, sum 300, weak to Material.
     */
    ISCAR(
        80,
        130,
        90,
        EnumType.Material,
        R.drawable.iscar,
        R.string.iscar_friend,
        R.id.battleIscar,
        R.id.battleIscarPrg,
        R.id.battleIscarDefenseTxt,
        R.id.battleIscarActionImg,
        R.id.battleIscarDamageTxt,
        R.id.battleIscarActPrg
    ),
    /**
     * Defense-leaning 120/90/90, sum 300, weak to Material.
     */
    CASTOR(
        120,
        90,
        90,
        EnumType.Material,
        R.drawable.castor,
        R.string.castor_friend,
        R.id.battleCastor,
        R.id.battleCastorPrg,
        R.id.battleCastorDefenseTxt,
        R.id.battleCastorActionImg,
        R.id.battleCastorDamageTxt,
        R.id.battleCastorActPrg
    ),
    /**
     * Defense cap 150 is the roster's highest, offset by speed 70; sum 300, weak to Death.
     */
    GEMMA(
        150,
        80,
        70,
        EnumType.Death,
        R.drawable.gemma,
        R.string.gemma_friend,
        R.id.battleGemma,
        R.id.battleGemmaPrg,
        R.id.battleGemmaDefenseTxt,
        R.id.battleGemmaActionImg,
        R.id.battleGemmaDamageTxt,
        R.id.battleGemmaActPrg
    ),
    /**
     * Same caps and weakness as ALDEBARAN (140/80/80, Death); only the resource ids tell them
     * apart.
     */
    AVIOR(
        140,
        80,
        80,
        EnumType.Death,
        R.drawable.avior,
        R.string.avior_friend,
        R.id.battleAvior,
        R.id.battleAviorPrg,
        R.id.battleAviorDefenseTxt,
        R.id.battleAviorActionImg,
        R.id.battleAviorDamageTxt,
        R.id.battleAviorActPrg
    ),
    /**
     * 110/90/100, sum 300, weak to Living.
     */
    CANOPUS(
        110,
        90,
        100,
        EnumType.Living,
        R.drawable.canopus,
        R.string.canopus_friend,
        R.id.battleCanopus,
        R.id.battleCanopusPrg,
        R.id.battleCanopusDefenseTxt,
        R.id.battleCanopusActionImg,
        R.id.battleCanopusDamageTxt,
        R.id.battleCanopusActPrg
    ),
    /**
     * 100/100/90 sums to 290, ten below the 300 most entries total; weak to Living.
     */
    VEGA(
        100,
        100,
        90,
        EnumType.Living,
        R.drawable.vega,
        R.string.vega_friend,
        R.id.battleVega,
        R.id.battleVegaPrg,
        R.id.battleVegaDefenseTxt,
        R.id.battleVegaActionImg,
        R.id.battleVegaDamageTxt,
        R.id.battleVegaActPrg
    ),
    /**
     * Defense-leaning 130/80/90, sum 300, weak to Living.
     */
    HADAR(
        130,
        80,
        90,
        EnumType.Living,
        R.drawable.hadar,
        R.string.hadar_friend,
        R.id.battleHadar,
        R.id.battleHadarPrg,
        R.id.battleHadarDefenseTxt,
        R.id.battleHadarActionImg,
        R.id.battleHadarDamageTxt,
        R.id.battleHadarActPrg
    ),
    /**
     * Attack cap 150 is the roster's highest, with defense at the roster's lowest of 70; sum 300,
     * weak to Material.
     */
    REGULUS(
        70,
        150,
        80,
        EnumType.Material,
        R.drawable.regulus,
        R.string.regulus_friend,
        R.id.battleRegulus,
        R.id.battleRegulusPrg,
        R.id.battleRegulusDefenseTxt,
        R.id.battleRegulusActionImg,
        R.id.battleRegulusDamageTxt,
        R.id.battleRegulusActPrg
    ),
    /**
     * Attack-leaning 90/140/70, sum 300, weak to Death.
     */
    MENKENT(
        90,
        140,
        70,
        EnumType.Death,
        R.drawable.menkent,
        R.string.menkent_friend,
        R.id.battleMenkent,
        R.id.battleMenkentPrg,
        R.id.battleMenkentDefenseTxt,
        R.id.battleMenkentActionImg,
        R.id.battleMenkentDamageTxt,
        R.id.battleMenkentActPrg
    ),
    /**
     * 100/120/100 sums to 320, the largest total in the roster; weak to Living.
     */
    SABIK(
        100,
        120,
        100,
        EnumType.Living,
        R.drawable.sabik,
        R.string.sabik_friend,
        R.id.battleSabik,
        R.id.battleSabikPrg,
        R.id.battleSabikDefenseTxt,
        R.id.battleSabikActionImg,
        R.id.battleSabikDamageTxt,
        R.id.battleSabikActPrg
    ),
    /**
     * Speed-leaning 90/70/140, sum 300, weak to Material.
     */
    DUBHE(
        90,
        70,
        140,
        EnumType.Material,
        R.drawable.dubhe,
        R.string.dubhe_friend,
        R.id.battleDubhe,
        R.id.battleDubhePrg,
        R.id.battleDubheDefenseTxt,
        R.id.battleDubheActionImg,
        R.id.battleDubheDamageTxt,
        R.id.battleDubheActPrg
    ),
    /**
     * 80/120/100, sum 300, weak to Material.
     */
    MIAPLA(
        80,
        120,
        100,
        EnumType.Material,
        R.drawable.miapla,
        R.string.miapla_friend,
        R.id.battleMiapla,
        R.id.battleMiaplaPrg,
        R.id.battleMiaplaDefenseTxt,
        R.id.battleMiaplaActionImg,
        R.id.battleMiaplaDamageTxt,
        R.id.battleMiaplaActPrg
    ),
    /**
     * 120/80/100, sum 300, weak to Material.
     */
    SARGAS(
        120,
        80,
        100,
        EnumType.Material,
        R.drawable.sargas,
        R.string.sargas_friend,
        R.id.battleSargas,
        R.id.battleSargasPrg,
        R.id.battleSargasDefenseTxt,
        R.id.battleSargasActionImg,
        R.id.battleSargasDamageTxt,
        R.id.battleSargasActPrg
    ),
    /**
     * Last constant, so its ordinal is 26 (27 entries counted from 0); caps and weakness match
     * SHAULA's. Across the roster 11 entries are weak to Death, 9 to Living, 7 to Material and
     * none to NoType.
     */
    KOOSHE(
        80,
        70,
        150,
        EnumType.Living,
        R.drawable.kooshe,
        R.string.kooshe_friend,
        R.id.battleKooshe,
        R.id.battleKooshePrg,
        R.id.battleKoosheDefenseTxt,
        R.id.battleKoosheActionImg,
        R.id.battleKoosheDamageTxt,
        R.id.battleKoosheActPrg
    );

}
