/*
 * Creates and refreshes ProducerBuilder nodes that carry one producer function. create and update
 * set the same producer and constant flags, so a reused node ends up the same as a new one.
 * Equality is by producer identity, and hashCode uses the producer's own hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ProducerNodeElement extends BuilderFactory {
   public final Function1<Object, Object> producer;

   public ProducerNodeElement(Function1<Object, Object> producer) {
      this.producer = producer;
   }

   @Override
   public final Builder create() {
      ProducerBuilder node = new ProducerBuilder();
      node.producer = this.producer;
      node.flags = -9223372034707292160L;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProducerNodeElement)) {
         return false;
      } else {
         Function1<Object, Object> otherProducer = ((ProducerNodeElement)other).producer;
         // A reference comparison, so two elements holding distinct but equal producers are never
         // equal.
         return this.producer == otherProducer;
      }
   }

   @Override
   public final void update(Builder builder) {
      ProducerBuilder node = (ProducerBuilder)builder;
      node.producer = this.producer;
      node.flags = -9223372034707292160L;
   }

   @Override
   public final int hashCode() {
      return this.producer.hashCode();
   }
}
