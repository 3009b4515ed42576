/*
 * Mutable builder for PageOptions with an int count and a byte-valued payload, producing a
 * PageOptions through n() or build(). Callers set fields directly, merge another PageOptions, or
 * parse one from a stream with mergeFromInput. The one-letter overrides forward to these named
 * methods and return this, so the builder type survives chained calls. Default values (0 and the
 * shared constant b.b.c.s.a) are treated as unset when merging.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class PageOptionsBuilder extends b.b.c.tc implements PageOptionsOrBuilder {
   private int count;
   /**
    * Initialised to b.b.c.s.a in both constructors; mergeFrom relies on that reference to spot an
    * unset payload.
    */
   private b.b.c.s payload;

   PageOptionsBuilder() {
      this.payload = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private PageOptionsBuilder(b.b.c.uc parent) {
      super(parent);
      this.payload = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      PageOptions.ensureInitialized();
   }

   /**
    * Only non-default fields are taken. For example, builder count 10 merged with other count 0
    * stays 10, and with count 25 becomes 25. The default instance is skipped entirely.
    */
   public PageOptionsBuilder mergeFrom(PageOptions other) {
      if(other == PageOptions.getDefaultInstance()) {
         return this;
      }
      if(other.getCount() != 0) {
         this.setCount(other.getCount());
      }
      // Compares references, not contents, so any payload object other than b.b.c.s.a replaces the
      // current one.
      if(other.getPayload() != b.b.c.s.a) {
         this.setPayload(other.getPayload());
      }
      this.mergeUnknownFields(other.d);
      this.k();
      return this;
   }

   public PageOptionsBuilder setField(b.b.c.Pb field, Object value) {
      super.a_9(field, value);
      return this;
   }

   @Override
   public final PageOptionsBuilder a(de_2 unknownFields) {
      super.a_10(unknownFields);
      return this;
   }

   public PageOptionsBuilder mergeFromMessage(ed message) {
      if(message instanceof PageOptions) {
         this.mergeFrom((PageOptions)message);
         return this;
      } else {
         super.a_8(message);
         return this;
      }
   }

   /**
    * On Vc, the PageOptions parsed so far (ex.b()) is merged into this builder and then ex.k() is
    * rethrown; on other failures nothing is merged.
    */
   public PageOptionsBuilder mergeFromInput(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      PageOptions partial = null;
      PageOptions parsed;
      try {
         try {
            parsed = PageOptions.PARSER.a(input, extensionRegistry);
         } catch (Vc ex) {
            partial = (PageOptions)ex.b();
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
    * Calls a(de_2), which reaches super.a_10; calling this.a_10 would re-enter this override
    * without end.
    */
   @Override
   public b.b.c.tc a_10(de_2 unknownFields) {
      return this.a(unknownFields);
   }

   public PageOptionsBuilder addRepeatedField(b.b.c.Pb field, Object value) {
      super.b_4(field, value);
      return this;
   }

   public final PageOptionsBuilder mergeUnknownFields(de_2 unknownFields) {
      return (PageOptionsBuilder)super.b_5(unknownFields);
   }

   /**
    * Rejects null before touching the field, keeping payload non-null for n().
    */
   public PageOptionsBuilder setPayload(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.payload = value;
         this.k();
         return this;
      }
   }

   @Override
   public b.b.c.Fb b() {
      return PageOptionsProtos.pageOptionsDescriptor;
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
    * Runs n(), then throws the exception made by b.b.c.a_2.b(result) if result.c() is false.
    */
   @Override
   public PageOptions build() {
      PageOptions result = this.n();
      if(!result.c()) {
         throw b.b.c.a_2.b(result);
      } else {
         return result;
      }
   }

   /**
    * Any int is accepted; 0 is stored, but a later merge of the built message skips it.
    */
   public PageOptionsBuilder setCount(int value) {
      this.count = value;
      this.k();
      return this;
   }

   public PageOptionsBuilder cloneBuilder() {
      return (PageOptionsBuilder)super.clone_2();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   @Override
   public PageOptions e() {
      return PageOptions.getDefaultInstance();
   }

   /**
    * Registers PageOptions and this builder on the accessor table each time it is requested.
    */
   @Override
   protected Mc h() {
      Mc table = PageOptionsProtos.pageOptionsFieldAccessorTable;
      table.a(PageOptions.class, PageOptionsBuilder.class);
      return table;
   }

   /**
    * Passes count and payload to the new PageOptions, payload by reference, and calls j() last.
    */
   @Override
   public PageOptions n() {
      PageOptions result = new PageOptions(this);
      result.count = this.count;
      result.payload = this.payload;
      this.j();
      return result;
   }
}
