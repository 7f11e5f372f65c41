package androidx.cardview;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int cardBackgroundColor = 2130968986;
      public static final int cardCornerRadius = 2130968987;
      public static final int cardElevation = 2130968988;
      public static final int cardMaxElevation = 2130968990;
      public static final int cardPreventCornerOverlap = 2130968991;
      public static final int cardUseCompatPadding = 2130968992;
      public static final int cardViewStyle = 2130968993;
      public static final int contentPadding = 2130969128;
      public static final int contentPaddingBottom = 2130969129;
      public static final int contentPaddingLeft = 2130969131;
      public static final int contentPaddingRight = 2130969132;
      public static final int contentPaddingTop = 2130969134;

      private attr() {
      }
   }

   public static final class color {
      public static final int cardview_dark_background = 2131099711;
      public static final int cardview_light_background = 2131099712;
      public static final int cardview_shadow_end_color = 2131099713;
      public static final int cardview_shadow_start_color = 2131099714;

      private color() {
      }
   }

   public static final class dimen {
      public static final int cardview_compat_inset_shadow = 2131165273;
      public static final int cardview_default_elevation = 2131165274;
      public static final int cardview_default_radius = 2131165275;

      private dimen() {
      }
   }

   public static final class style {
      public static final int Base_CardView = 2131886094;
      public static final int CardView = 2131886356;
      public static final int CardView_Dark = 2131886357;
      public static final int CardView_Light = 2131886358;

      private style() {
      }
   }

   public static final class styleable {
      public static final int CardView_android_minHeight = 1;
      public static final int CardView_android_minWidth = 0;
      public static final int CardView_cardBackgroundColor = 2;
      public static final int CardView_cardCornerRadius = 3;
      public static final int CardView_cardElevation = 4;
      public static final int CardView_cardMaxElevation = 5;
      public static final int CardView_cardPreventCornerOverlap = 6;
      public static final int CardView_cardUseCompatPadding = 7;
      public static final int CardView_contentPadding = 8;
      public static final int CardView_contentPaddingBottom = 9;
      public static final int CardView_contentPaddingLeft = 10;
      public static final int CardView_contentPaddingRight = 11;
      public static final int CardView_contentPaddingTop = 12;
      public static final int[] CardView = new int[]{16843071, 16843072, 2130968986, 2130968987, 2130968988, 2130968990, 2130968991, 2130968992, 2130969128, 2130969129, 2130969131, 2130969132, 2130969134};

      private styleable() {
      }
   }
}
