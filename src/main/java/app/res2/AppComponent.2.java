package app.res2;

import androidx.lifecycle.SavedStateHandle;
import common.NetworkClient;
import faq.SendFaqUseCase;
import home.HomeUseCase;
import kr.co.prinovo.user.network.coroutine.notificationcenter.NotificationCenterApi;
import kr.co.prinovo.user.network.coroutine.office.OfficeApi;
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository;
import kr.co.prinovo.user.network.coroutine.reservation.ReservationService;
import kr.co.prinovo.user.network.coroutine.reservationintro.ReservationIntroService;
import data.notification.NotificationCenterRepository;
import app.office.repository.OfficeRepository;
import remote.RemoteRepository;
import repository.SettingRepository;
import reservationintro.ReservationIntroRepository;
import setting.GetSettingUseCase;
import setting.UpdateSettingUseCase;

/**
 * Holds no state of its own; all wiring lives in the private nested ComponentImpl.
 */
public abstract class AppComponent {

  // Every provider field is a SwitchingProvider that resolves its dependency by the id it is given.
  private static final class ComponentImpl extends app.res2.ViewModelComponent {
    /**
     * These fields are not final and are assigned only by the initialize methods the constructor
     * calls, so any read before the constructor returns sees null.
     */
    dagger.internal.Provider provider14;
    dagger.internal.Provider provider15;
    dagger.internal.Provider provider16;
    dagger.internal.Provider provider17;
    dagger.internal.Provider provider18;
    dagger.internal.Provider provider19;
    dagger.internal.Provider provider20;
    dagger.internal.Provider provider21;
    dagger.internal.Provider provider22;
    dagger.internal.Provider provider23;
    dagger.internal.Provider provider24;
    dagger.internal.Provider provider25;
    dagger.internal.Provider provider26;
    dagger.internal.Provider provider27;
    dagger.internal.Provider provider28;
    dagger.internal.Provider provider29;
    dagger.internal.Provider provider30;
    dagger.internal.Provider provider31;
    dagger.internal.Provider provider32;
    dagger.internal.Provider provider33;
    dagger.internal.Provider provider34;
    dagger.internal.Provider provider35;
    dagger.internal.Provider provider36;
    dagger.internal.Provider provider37;
    dagger.internal.Provider provider38;
    dagger.internal.Provider provider39;
    dagger.internal.Provider provider40;
    dagger.internal.Provider provider41;
    dagger.internal.Provider provider42;
    dagger.internal.Provider provider43;
    dagger.internal.Provider provider44;
    dagger.internal.Provider provider45;
    dagger.internal.Provider provider46;
    dagger.internal.Provider provider47;
    dagger.internal.Provider provider48;
    dagger.internal.Provider provider49;
    dagger.internal.Provider provider50;
    dagger.internal.Provider provider51;
    dagger.internal.Provider provider52;
    dagger.internal.Provider provider53;
    dagger.internal.Provider provider54;
    dagger.internal.Provider provider55;
    dagger.internal.Provider provider56;
    dagger.internal.Provider provider57;
    dagger.internal.Provider provider58;
    dagger.internal.Provider provider59;
    dagger.internal.Provider provider60;
    dagger.internal.Provider provider61;
    dagger.internal.Provider provider62;
    dagger.internal.Provider provider63;
    dagger.internal.Provider provider64;
    dagger.internal.Provider provider65;
    dagger.internal.Provider provider66;
    dagger.internal.Provider provider67;
    dagger.internal.Provider provider68;
    dagger.internal.Provider provider69;
    dagger.internal.Provider provider70;
    dagger.internal.Provider provider71;
    dagger.internal.Provider provider72;
    dagger.internal.Provider provider73;
    dagger.internal.Provider provider74;
    dagger.internal.Provider provider75;
    dagger.internal.Provider provider76;
    dagger.internal.Provider provider77;
    dagger.internal.Provider provider78;
    dagger.internal.Provider provider79;
    dagger.internal.Provider provider80;
    dagger.internal.Provider provider81;
    dagger.internal.Provider provider82;
    dagger.internal.Provider provider83;
    dagger.internal.Provider provider84;
    dagger.internal.Provider provider85;
    dagger.internal.Provider provider86;
    dagger.internal.Provider provider87;
    dagger.internal.Provider provider88;
    dagger.internal.Provider provider89;
    dagger.internal.Provider provider90;
    dagger.internal.Provider provider91;
    dagger.internal.Provider provider92;
    dagger.internal.Provider provider93;
    dagger.internal.Provider provider94;
    dagger.internal.Provider provider95;
    dagger.internal.Provider provider96;
    dagger.internal.Provider provider97;
    dagger.internal.Provider provider98;
    dagger.internal.Provider provider99;
    dagger.internal.Provider provider100;
    dagger.internal.Provider provider101;
    dagger.internal.Provider provider102;
    dagger.internal.Provider provider103;
    dagger.internal.Provider provider104;
    dagger.internal.Provider provider105;
    dagger.internal.Provider provider106;
    dagger.internal.Provider provider107;
    dagger.internal.Provider provider108;
    dagger.internal.Provider provider109;
    dagger.internal.Provider provider110;
    dagger.internal.Provider provider111;
    dagger.internal.Provider provider112;
    dagger.internal.Provider provider113;
    dagger.internal.Provider provider114;
    dagger.internal.Provider provider115;
    dagger.internal.Provider provider116;
    dagger.internal.Provider provider117;
    dagger.internal.Provider provider118;
    dagger.internal.Provider provider119;
    dagger.internal.Provider provider120;
    dagger.internal.Provider provider121;
    dagger.internal.Provider provider122;
    dagger.internal.Provider provider123;
    dagger.internal.Provider provider124;
    dagger.internal.Provider provider125;
    dagger.internal.Provider provider126;
    dagger.internal.Provider provider127;
    dagger.internal.Provider provider128;
    dagger.internal.Provider provider129;
    dagger.internal.Provider provider130;
    dagger.internal.Provider provider131;
    dagger.internal.Provider provider132;
    dagger.internal.Provider provider133;
    dagger.internal.Provider provider134;
    dagger.internal.Provider provider135;
    dagger.internal.Provider provider136;
    dagger.internal.Provider provider137;
    dagger.internal.Provider provider138;
    dagger.internal.Provider provider139;
    dagger.internal.Provider provider140;
    dagger.internal.Provider provider141;
    dagger.internal.Provider provider142;
    dagger.internal.Provider provider143;
    dagger.internal.Provider provider144;
    dagger.internal.Provider provider145;
    dagger.internal.Provider provider146;
    dagger.internal.Provider provider147;
    dagger.internal.Provider provider148;
    dagger.internal.Provider provider149;
    dagger.internal.Provider provider150;
    dagger.internal.Provider provider151;
    dagger.internal.Provider provider152;
    dagger.internal.Provider provider153;
    dagger.internal.Provider provider154;
    dagger.internal.Provider provider155;
    dagger.internal.Provider provider156;
    dagger.internal.Provider provider157;
    dagger.internal.Provider provider158;
    dagger.internal.Provider provider159;
    dagger.internal.Provider provider160;
    dagger.internal.Provider provider161;
    dagger.internal.Provider provider162;
    dagger.internal.Provider provider163;
    dagger.internal.Provider provider164;
    dagger.internal.Provider provider165;
    dagger.internal.Provider provider166;
    dagger.internal.Provider provider167;
    dagger.internal.Provider provider168;
    dagger.internal.Provider provider169;
    dagger.internal.Provider provider170;
    dagger.internal.Provider provider171;
    dagger.internal.Provider provider172;
    dagger.internal.Provider provider173;
    dagger.internal.Provider provider174;
    dagger.internal.Provider provider175;
    dagger.internal.Provider provider176;
    dagger.internal.Provider provider177;
    dagger.internal.Provider provider178;
    dagger.internal.Provider provider179;
    dagger.internal.Provider provider180;
    dagger.internal.Provider provider181;
    dagger.internal.Provider provider182;
    dagger.internal.Provider provider183;
    dagger.internal.Provider provider184;
    dagger.internal.Provider provider185;
    dagger.internal.Provider provider186;
    dagger.internal.Provider provider187;
    dagger.internal.Provider provider188;
    dagger.internal.Provider provider189;
    dagger.internal.Provider provider190;
    dagger.internal.Provider provider191;
    dagger.internal.Provider provider192;
    dagger.internal.Provider provider193;
    dagger.internal.Provider provider194;
    dagger.internal.Provider provider195;
    dagger.internal.Provider provider196;
    dagger.internal.Provider provider197;
    dagger.internal.Provider provider198;
    dagger.internal.Provider provider199;
    dagger.internal.Provider provider200;
    dagger.internal.Provider provider201;
    dagger.internal.Provider provider222;
    dagger.internal.Provider provider223;
    dagger.internal.Provider provider224;
    dagger.internal.Provider provider225;
    dagger.internal.Provider provider226;
    dagger.internal.Provider provider227;
    dagger.internal.Provider provider228;
    dagger.internal.Provider provider229;
    dagger.internal.Provider provider230;
    dagger.internal.Provider provider231;
    dagger.internal.Provider provider232;
    dagger.internal.Provider provider233;
    dagger.internal.Provider provider234;
    dagger.internal.Provider provider235;
    dagger.internal.Provider provider236;
    dagger.internal.Provider provider237;
    dagger.internal.Provider provider238;
    dagger.internal.Provider provider239;
    dagger.internal.Provider provider240;
    /**
     * Set by a field initializer, which runs before the constructor body, so it is already
     * non-null when it is passed into each SwitchingProvider. Providers get it so they can call
     * back into this component when they resolve.
     */
    private final ComponentImpl self = this;
    /**
     * The source of the application-wide providers. Every factory method below reads through it,
     * and every SwitchingProvider is given it.
     */
    private final SingletonImpl singletonImpl;
    /**
     * Passed unchanged into every SwitchingProvider. This class reads nothing else from it.
     */
    private final RetainedImpl retainedImpl;
    /**
     * Final and set once in the constructor, so getStateHandle returns the same handle for the
     * whole life of the component.
     */
    private final SavedStateHandle stateHandle;

    /**
     * The three fields must be assigned before the initialize calls. Each SwitchingProvider
     * captures singletonImpl and retainedImpl when it is created, and moving these assignments
     * below the calls would hand every provider null for both.
     */
    ComponentImpl(SingletonImpl singleton, RetainedImpl retained, SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      singletonImpl = singleton;
      retainedImpl = retained;
      stateHandle = handle;
      // The ten calls assign ids 0 through 240 in blocks of 25. Nine full blocks cover 0 to 224,
      // and the last call takes the remaining 16 ids, 225 to 240. Together they make 241
      // providers.
      initialize(handle, lifecycle);
      initialize2(handle, lifecycle);
      initialize3(handle, lifecycle);
      initialize4(handle, lifecycle);
      initialize5(handle, lifecycle);
      initialize6(handle, lifecycle);
      initialize7(handle, lifecycle);
      initialize8(handle, lifecycle);
      initialize9(handle, lifecycle);
      initialize10(handle, lifecycle);
    }

    /**
     * Assigns the last, short block: 16 providers, ids 225 through 240. A new id after 240 needs
     * both a field and a line here, with the id matching the field's number.
     */
    private void initialize10(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      // Each id must equal the number in its field's name. A provider built with another id would
      // resolve a different dependency while sitting under this field.
      provider225 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 225);
      provider226 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 226);
      provider227 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 227);
      provider228 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 228);
      provider229 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 229);
      provider230 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 230);
      provider231 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 231);
      provider232 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 232);
      provider233 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 233);
      provider234 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 234);
      provider235 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 235);
      provider236 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 236);
      provider237 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 237);
      provider238 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 238);
      provider239 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 239);
      provider240 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 240);
    }

    /**
     * Assigns the second block, 25 providers with ids 25 through 49. It runs right after
     * initialize and before initialize3.
     */
    private void initialize2(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider25 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 25);
      provider26 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 26);
      provider27 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 27);
      provider28 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 28);
      provider29 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 29);
      provider30 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 30);
      provider31 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 31);
      provider32 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 32);
      provider33 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 33);
      provider34 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 34);
      provider35 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 35);
      provider36 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 36);
      provider37 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 37);
      provider38 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 38);
      provider39 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 39);
      provider40 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 40);
      provider41 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 41);
      provider42 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 42);
      provider43 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 43);
      provider44 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 44);
      provider45 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 45);
      provider46 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 46);
      provider47 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 47);
      provider48 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 48);
      provider49 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 49);
    }

    /**
     * Assigns ids 50 through 74, 25 providers, each under the field with the same number.
     */
    private void initialize3(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider50 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 50);
      provider51 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 51);
      provider52 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 52);
      provider53 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 53);
      provider54 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 54);
      provider55 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 55);
      provider56 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 56);
      provider57 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 57);
      provider58 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 58);
      provider59 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 59);
      provider60 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 60);
      provider61 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 61);
      provider62 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 62);
      provider63 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 63);
      provider64 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 64);
      provider65 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 65);
      provider66 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 66);
      provider67 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 67);
      provider68 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 68);
      provider69 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 69);
      provider70 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 70);
      provider71 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 71);
      provider72 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 72);
      provider73 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 73);
      provider74 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 74);
    }

    /**
     * Assigns ids 75 through 99, 25 providers, each under the field with the same number.
     */
    private void initialize4(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider75 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 75);
      provider76 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 76);
      provider77 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 77);
      provider78 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 78);
      provider79 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 79);
      provider80 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 80);
      provider81 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 81);
      provider82 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 82);
      provider83 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 83);
      provider84 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 84);
      provider85 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 85);
      provider86 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 86);
      provider87 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 87);
      provider88 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 88);
      provider89 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 89);
      provider90 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 90);
      provider91 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 91);
      provider92 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 92);
      provider93 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 93);
      provider94 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 94);
      provider95 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 95);
      provider96 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 96);
      provider97 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 97);
      provider98 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 98);
      provider99 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 99);
    }

    /**
     * Assigns ids 100 through 124, 25 providers, each under the field with the same number.
     */
    private void initialize5(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider100 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 100);
      provider101 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 101);
      provider102 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 102);
      provider103 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 103);
      provider104 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 104);
      provider105 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 105);
      provider106 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 106);
      provider107 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 107);
      provider108 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 108);
      provider109 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 109);
      provider110 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 110);
      provider111 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 111);
      provider112 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 112);
      provider113 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 113);
      provider114 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 114);
      provider115 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 115);
      provider116 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 116);
      provider117 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 117);
      provider118 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 118);
      provider119 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 119);
      provider120 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 120);
      provider121 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 121);
      provider122 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 122);
      provider123 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 123);
      provider124 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 124);
    }

    /**
     * Assigns ids 125 through 149, 25 providers, each under the field with the same number.
     */
    private void initialize6(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider125 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 125);
      provider126 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 126);
      provider127 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 127);
      provider128 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 128);
      provider129 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 129);
      provider130 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 130);
      provider131 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 131);
      provider132 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 132);
      provider133 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 133);
      provider134 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 134);
      provider135 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 135);
      provider136 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 136);
      provider137 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 137);
      provider138 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 138);
      provider139 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 139);
      provider140 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 140);
      provider141 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 141);
      provider142 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 142);
      provider143 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 143);
      provider144 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 144);
      provider145 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 145);
      provider146 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 146);
      provider147 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 147);
      provider148 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 148);
      provider149 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 149);
    }

    /**
     * Assigns ids 150 through 174, 25 providers, each under the field with the same number.
     */
    private void initialize7(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider150 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 150);
      provider151 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 151);
      provider152 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 152);
      provider153 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 153);
      provider154 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 154);
      provider155 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 155);
      provider156 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 156);
      provider157 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 157);
      provider158 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 158);
      provider159 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 159);
      provider160 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 160);
      provider161 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 161);
      provider162 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 162);
      provider163 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 163);
      provider164 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 164);
      provider165 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 165);
      provider166 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 166);
      provider167 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 167);
      provider168 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 168);
      provider169 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 169);
      provider170 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 170);
      provider171 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 171);
      provider172 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 172);
      provider173 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 173);
      provider174 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 174);
    }

    /**
     * Assigns ids 175 through 199, 25 providers, each under the field with the same number.
     */
    private void initialize8(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider175 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 175);
      provider176 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 176);
      provider177 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 177);
      provider178 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 178);
      provider179 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 179);
      provider180 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 180);
      provider181 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 181);
      provider182 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 182);
      provider183 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 183);
      provider184 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 184);
      provider185 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 185);
      provider186 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 186);
      provider187 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 187);
      provider188 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 188);
      provider189 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 189);
      provider190 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 190);
      provider191 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 191);
      provider192 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 192);
      provider193 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 193);
      provider194 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 194);
      provider195 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 195);
      provider196 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 196);
      provider197 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 197);
      provider198 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 198);
      provider199 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 199);
    }

    /**
     * Assigns ids 200 through 224, 25 providers. With initialize10 it ends the full numbering at
     * 240.
     */
    private void initialize9(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider200 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 200);
      provider201 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 201);
      provider202 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 202);
      provider203 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 203);
      provider204 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 204);
      provider205 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 205);
      provider206 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 206);
      provider207 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 207);
      provider208 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 208);
      provider209 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 209);
      provider210 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 210);
      provider211 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 211);
      provider212 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 212);
      provider213 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 213);
      provider214 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 214);
      provider215 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 215);
      provider216 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 216);
      provider217 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 217);
      provider218 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 218);
      provider219 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 219);
      provider220 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 220);
      provider221 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 221);
      provider222 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 222);
      provider223 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 223);
      provider224 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 224);
    }

    /**
     * Static so code holding only a ComponentImpl reference can read the handle. It returns the
     * exact object given to the constructor, never a copy.
     */
    static SavedStateHandle getStateHandle(ComponentImpl component) {
      return component.stateHandle;
    }

    /**
     * Assigns the first block, ids 0 through 24. It is declared after the other initialize methods
     * but is called first, and the constructor's call order is what counts.
     */
    private void initialize(SavedStateHandle handle, dagger.hilt.android.ViewModelLifecycle lifecycle) {
      provider0 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 0);
      provider1 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 1);
      provider2 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 2);
      provider3 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 3);
      provider4 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 4);
      provider5 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 5);
      provider6 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 6);
      provider7 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 7);
      provider8 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 8);
      provider9 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 9);
      provider10 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 10);
      provider11 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 11);
      provider12 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 12);
      provider13 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 13);
      provider14 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 14);
      provider15 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 15);
      provider16 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 16);
      provider17 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 17);
      provider18 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 18);
      provider19 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 19);
      provider20 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 20);
      provider21 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 21);
      provider22 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 22);
      provider23 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 23);
      provider24 = new ComponentImpl.SwitchingProvider(singletonImpl, retainedImpl, self, 24);
    }

    /**
     * Builds a new repository on every call; nothing here caches it. Only the
     * NotificationCenterApi comes from singletonImpl, so callers share whatever that provider
     * hands out. The cast throws ClassCastException if the provider yields another type.
     */
    NotificationCenterRepository notificationCenterRepository() {
      return new NotificationCenterRepository((NotificationCenterApi) singletonImpl.notificationCenterApiProvider.get());
    }

    /**
     * A fresh OfficeRepository on each call, wrapping the OfficeApi from singletonImpl's provider.
     * The cast fails at runtime if that provider is bound to another type.
     */
    OfficeRepository officeRepository() {
      return new OfficeRepository((OfficeApi) singletonImpl.officeApiProvider.get());
    }

    /**
     * A new HomeUseCase on each call. It also calls homeRepository() anew each time, so two use
     * cases built here are distinct objects.
     */
    HomeUseCase homeUseCase() {
      return new HomeUseCase(homeRepository());
    }

    /**
     * A fresh RemoteRepository on each call. Its NetworkClient comes from the same provider that
     * reservationRepository reads.
     */
    RemoteRepository remoteRepository() {
      return new RemoteRepository((NetworkClient) singletonImpl.networkClientProvider.get());
    }

    /**
     * A new ReservationIntroRepository on each call, around the service from singletonImpl's
     * provider. The cast fails at runtime if that provider is bound to another type.
     */
    ReservationIntroRepository reservationIntroRepository() {
      return new ReservationIntroRepository((ReservationIntroService) singletonImpl.reservationIntroServiceProvider.get());
    }

    /**
     * Java evaluates the arguments left to right, so the ReservationService provider is asked
     * before the NetworkClient provider. Both come from singletonImpl, and the client comes from
     * the same provider remoteRepository uses.
     */
    ReservationRepository reservationRepository() {
      return new ReservationRepository((ReservationService) singletonImpl.reservationServiceProvider.get(), (NetworkClient) singletonImpl.networkClientProvider.get());
    }

    /**
     * A new SendFaqUseCase on each call, built around a fresh call to faqRepository().
     */
    SendFaqUseCase sendFaqUseCase() {
      return new SendFaqUseCase(faqRepository());
    }

    /**
     * Takes its SettingRepository from singletonImpl's provider. updateSettingUseCase below is
     * instead built from settingDataSource(), so the two use cases are not wired through the same
     * call.
     */
    GetSettingUseCase getSettingUseCase() {
      return new GetSettingUseCase((SettingRepository) singletonImpl.settingRepositoryProvider.get());
    }

    /**
     * Built from singletonImpl.settingDataSource() rather than settingRepositoryProvider. Changing
     * how getSettingUseCase gets its repository does not change what this use case receives.
     */
    UpdateSettingUseCase updateSettingUseCase() {
      return new UpdateSettingUseCase(singletonImpl.settingDataSource());
    }
  }
}
