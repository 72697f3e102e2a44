package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class l_2 implements Runnable {
   public final List args;
   public final QueryInterceptorDatabase database;
   public final String sql;


   /**
    * Captures the SQL text and its bound arguments so the database's execSQL can run them
    * later.
    */
   public l_2(QueryInterceptorDatabase database, String sql, ArrayList args) {
      this.database = database;
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final void run() {
      this.database.execSQL(this.sql, this.args.toArray());
   }
}
