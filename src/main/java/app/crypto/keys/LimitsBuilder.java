/*
 * Mutable builder for Limits with three int fields, timeout, retries and size, that produces a
 * Limits through n() or build(). Values are set directly, merged from another Limits, or parsed
 * from a stream by mergeFromInput, which keeps whatever was read when parsing fails. The
 * one-letter overrides forward to those named methods and return this. Zero serves as the unset
 * value for all three fields, so a merge never copies a zero.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class LimitsBuilder extends b.b.c.tc implements LimitsOrBuilder {
   /**
    * The explicit zeros match the Java default that size gets implicitly; mergeFrom treats 0 as
    * "not set".
    */
   private int timeout = 0;
   private int retries = 0;
   private int size;

   LimitsBuilder() {
      this.maybeForceBuilderInitialization();
   }

   private LimitsBuilder(b.b.c.uc parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      Limits.ensureInitialized();
   }

   /**
    * Example: builder timeout 30 and retries 3, merged with other timeout 0 and retries 5, ends
    * with timeout 30 and retries 5. The default instance is skipped by identity.
    */
   public LimitsBuilder mergeFrom(Limits other) {
      if(other == Limits.getDefaultInstance()) {
         return this;
      }
      // timeout and retries are read straight from other's fields, while size goes through
      // getSize(); all three are tested against 0 the same way.
      if(other.timeout != 0) {
         this.setTimeout(other.getTimeout());
      }
      if(other.retries != 0) {
         this.setRetries(other.getRetries());
      }
      if(other.getSize() != 0) {
         this.setSize(other.getSize());
      }
      this.mergeUnknownFields(other.d);
      this.k();
      return this;
   }

   public LimitsBuilder setField(b.b.c.Pb field, Object value) {
      super.a_9(field, value);
      return this;
   }

   @Override
   public final LimitsBuilder a(de_2 unknownFields) {
      super.a_10(unknownFields);
      return this;
   }

   public LimitsBuilder mergeFromMessage(ed message) {
      if(message instanceof Limits) {
         this.mergeFrom((Limits)message);
         return this;
      } else {
         super.a_8(message);
         return this;
      }
   }

   /**
    * A Vc failure hands back the partial Limits from ex.b(), which is merged before ex.k() is
    * rethrown; other failures leave the builder untouched.
    */
   public LimitsBuilder mergeFromInput(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      Limits partial = null;
      Limits parsed;
      try {
         try {
            parsed = Limits.PARSER.a(input, extensionRegistry);
         } catch (Vc ex) {
            partial = (Limits)ex.b();
            throw ex.k();
         }
      } catch (Throwable t) {
         // keep whatever was read before the failure
         if(partial != null) {
            this.mergeFrom(partial);
         }
         throw t;
      }
      if(parsed != null) {
         this.mergeFrom(parsed);
      }
      return this;
   }

   @Override
   public b.b.c.a_2 a_8(ed message) {
      this.mergeFromMessage(message);
      return this;
   }

   @Override
   public b.b.c.a_2 a_5(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      this.mergeFromInput(input, extensionRegistry);
      return this;
   }

   @Override
   public dd a(b.b.c.Pb field, Object value) {
      return this.setField(field, value);
   }

   @Override
   public dd a(ed message) {
      this.mergeFromMessage(message);
      return this;
   }

   @Override
   public gd a(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      this.mergeFromInput(input, extensionRegistry);
      return this;
   }

   /**
    * Delegates to a(de_2), which calls super.a_10; writing this.a_10 here would recurse forever.
    */
   @Override
   public b.b.c.tc a_10(de_2 unknownFields) {
      return this.a(unknownFields);
   }

   public LimitsBuilder addRepeatedField(b.b.c.Pb field, Object value) {
      super.b_4(field, value);
      return this;
   }

   public final LimitsBuilder mergeUnknownFields(de_2 unknownFields) {
      return (LimitsBuilder)super.b_5(unknownFields);
   }

   @Override
   public b.b.c.Fb b() {
      return ConfigProtos.limitsDescriptor;
   }

   @Override
   public b.b.c.a_2 b(de_2 unknownFields) {
      return this.mergeUnknownFields(unknownFields);
   }

   @Override
   public dd b(b.b.c.Pb field, Object value) {
      return this.addRepeatedField(field, value);
   }

   /**
    * n() followed by a check: when result.c() is false, the exception from b.b.c.a_2.b(result) is
    * thrown instead of returning.
    */
   @Override
   public Limits build() {
      Limits result = this.n();
      if(!result.c()) {
         throw b.b.c.a_2.b(result);
      } else {
         return result;
      }
   }

   /**
    * No range check: negative values and 0 are stored as given, though a 0 is then ignored by
    * later merges.
    */
   public LimitsBuilder setRetries(int value) {
      this.retries = value;
      this.k();
      return this;
   }

   public LimitsBuilder cloneBuilder() {
      return (LimitsBuilder)super.clone_2();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   public LimitsBuilder setSize(int value) {
      this.size = value;
      this.k();
      return this;
   }

   public LimitsBuilder setTimeout(int value) {
      this.timeout = value;
      this.k();
      return this;
   }

   @Override
   public Limits e() {
      return Limits.getDefaultInstance();
   }

   @Override
   protected Mc h() {
      Mc table = ConfigProtos.limitsFieldAccessorTable;
      table.a(Limits.class, LimitsBuilder.class);
      return table;
   }

   /**
    * Copies the three ints into a new Limits, then calls j() once they are all set.
    */
   @Override
   public Limits n() {
      Limits result = new Limits(this);
      result.timeout = this.timeout;
      result.retries = this.retries;
      result.size = this.size;
      this.j();
      return result;
   }
}
