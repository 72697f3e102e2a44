package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class l_2 implements Runnable {
   public final List u;
   public final QueryInterceptorDatabase s;
   public final String t;


   /**
    * Captures the SQL text and its bound arguments so QueryInterceptorDatabase.e can run them
    * later.
    */
   public l_2(QueryInterceptorDatabase database, String sql, ArrayList args) {
      this.s = database;
      this.t = sql;
      this.u = args;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase.e(this.s, this.t, this.u);
   }
}
