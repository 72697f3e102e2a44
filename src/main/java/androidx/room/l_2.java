package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class l_2 implements Runnable {
   public final List u;
   public final QueryInterceptorDatabase s;
   public final String t;


   /**
    * Captures the SQL text and its bound arguments so the database's execSQL can run them
    * later.
    */
   public l_2(QueryInterceptorDatabase database, String sql, ArrayList args) {
      this.s = database;
      this.t = sql;
      this.u = args;
   }

   @Override
   public final void run() {
      this.s.execSQL(this.t, this.u.toArray());
   }
}
