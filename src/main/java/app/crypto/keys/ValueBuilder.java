/*
 * Mutable builder for Value with an int count and a byte-valued data field, producing a Value
 * through n() or build(). It implements OptionsOrBuilder, b() reports
 * ProtoDescriptors.keyValueDescriptor, and h() uses the matching keyValue accessor table. Callers
 * set fields directly, merge another Value, or parse one with mergeFromInput. The one-letter
 * overrides all forward to those named methods.
 */
package app.crypto.keys;

import b.b.c.Mc;
import b.b.c.Vc;
import b.b.c.dd;
import b.b.c.de_2;
import b.b.c.ed;
import b.b.c.gd;

import java.io.IOException;

public final class ValueBuilder extends b.b.c.tc implements OptionsOrBuilder {
   private int count;
   /**
    * Starts as the shared constant b.b.c.s.a, which mergeFrom treats as "unset" by reference.
    */
   private b.b.c.s data;

   ValueBuilder() {
      this.data = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private ValueBuilder(b.b.c.uc parent) {
      super(parent);
      this.data = b.b.c.s.a;
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      Value.ensureInitialized();
   }

   /**
    * Non-default fields only: builder count 3 merged with other count 0 keeps 3, and with other
    * count 8 becomes 8. Merging the default instance is a no-op.
    */
   public ValueBuilder mergeFrom(Value other) {
      if(other == Value.getDefaultInstance()) {
         return this;
      }
      if(other.getCount() != 0) {
         this.setCount(other.getCount());
      }
      // Reference comparison: a data object distinct from b.b.c.s.a is copied even if its bytes
      // are identical.
      if(other.getData() != b.b.c.s.a) {
         this.setData(other.getData());
      }
      this.mergeUnknownFields(other.d);
      this.k();
      return this;
   }

   public ValueBuilder setField(b.b.c.Pb field, Object value) {
      super.a_9(field, value);
      return this;
   }

   @Override
   public final ValueBuilder a(de_2 unknownFields) {
      super.a_10(unknownFields);
      return this;
   }

   public ValueBuilder mergeFromMessage(ed message) {
      if(message instanceof Value) {
         this.mergeFrom((Value)message);
         return this;
      } else {
         super.a_8(message);
         return this;
      }
   }

   /**
    * When the parser throws Vc, the partial Value from ex.b() is merged before ex.k() is rethrown,
    * so earlier-read fields remain in the builder.
    */
   public ValueBuilder mergeFromInput(b.b.c.v input, b.b.c.fc extensionRegistry) throws IOException {
      Value partial = null;
      Value parsed;
      try {
         try {
            parsed = Value.PARSER.a(input, extensionRegistry);
         } catch (Vc ex) {
            partial = (Value)ex.b();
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
    * Goes through a(de_2) and thus super.a_10; redirecting it to this.a_10 would recurse.
    */
   @Override
   public b.b.c.tc a_10(de_2 unknownFields) {
      return this.a(unknownFields);
   }

   public ValueBuilder addRepeatedField(b.b.c.Pb field, Object value) {
      super.b_4(field, value);
      return this;
   }

   public final ValueBuilder mergeUnknownFields(de_2 unknownFields) {
      return (ValueBuilder)super.b_5(unknownFields);
   }

   /**
    * Null is refused up front, so data stays non-null.
    */
   public ValueBuilder setData(b.b.c.s value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.data = value;
         this.k();
         return this;
      }
   }

   @Override
   public b.b.c.Fb b() {
      return ProtoDescriptors.keyValueDescriptor;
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
    * Throws the exception from b.b.c.a_2.b(result) instead of returning when result.c() is false.
    */
   @Override
   public Value build() {
      Value result = this.n();
      if(!result.c()) {
         throw b.b.c.a_2.b(result);
      } else {
         return result;
      }
   }

   public ValueBuilder setCount(int value) {
      this.count = value;
      this.k();
      return this;
   }

   public ValueBuilder cloneBuilder() {
      return (ValueBuilder)super.clone_2();
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   @Override
   public Value e() {
      return Value.getDefaultInstance();
   }

   @Override
   protected Mc h() {
      Mc table = ProtoDescriptors.keyValueFieldAccessorTable;
      table.a(Value.class, ValueBuilder.class);
      return table;
   }

   /**
    * Assigns count and data to the new Value, data by reference, then calls j().
    */
   @Override
   public Value n() {
      Value result = new Value(this);
      result.count = this.count;
      result.data = this.data;
      this.j();
      return result;
   }
}
