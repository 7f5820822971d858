package com.sybenia.player.pictureinpicture;

public final class R {
   private R() {}

   public static final class drawable {
      public static int ic_pause = 2131231550;
      public static int ic_play = 2131231551;

      private drawable() {
      }
   }

   public static final class string {
      public static int pip_media_pause = 2132019908;
      public static int pip_media_play = 2132019910;

      private string() {
      }
   }
}
