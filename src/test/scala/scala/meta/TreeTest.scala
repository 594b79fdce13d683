/*
 * Tests the rules real nodes keep: copy unattributes, attributes go on in a fixed order and only
 * once, TYPECHECKED needs both typing and expansion, withTokens keeps everything but tokens, and
 * the product view and attribute dump show each field. The companion's distinct non-Zero attribute
 * values let every assertion tell a set attribute from Zero, and its helpers are shared with
 * QuasiTest.
 */
package scala.meta

import org.junit.Test
import org.junit.Assert._
import scala.meta.internal.ast._
import scala.meta.internal.flags.TYPECHECKED
import scala.meta.internal.prettyprinters.Attributes
import scala.meta.internal.semantic._
import scala.meta.internal.tokens.TransformedTokens

object TreeTest {
  case object Scope extends Environment
  case object Denot extends Denotation
  case object Type extends Typing
  case object Expanded extends Expansion
  case object Source extends tokens.Tokens

  val name = Term.Name("x")
  // The real nodes that have an Api, each built by its factory.
  def reals: List[Tree] = List(Term.This(name), Term.ForYield(Nil, name), Term.Interpolate(Term.Name("s"), List(Lit("a"), Lit("")), List(name)))
  def dump(tree: Tree): String = Attributes.attributesTree(Attributes.Recursion.Deep).apply(tree).toString
  /**
   * run is by-name, so the call happens inside assertThrows; if nothing throws, the test fails
   * there, otherwise the thrown message is returned for comparison.
   */
  def refusal(run: => Any): String = assertThrows(classOf[UnsupportedOperationException], () => run).getMessage
}

class TreeTest {
  import TreeTest._

  @Test def copyGivesAnUnattributedNodeWithTokensOfTheOriginal(): Unit = {
    // withAttrs gives the node's own type, which has no copy: the factories' Api types have it.
    val (s, y) = (Term.Name("s"), Term.Name("y"))
    val self = Term.This(name).withAttrs(Type).asInstanceOf[Term.This.Api]
    val forYield = Term.ForYield(Nil, name).withAttrs(Type).asInstanceOf[Term.ForYield.Api]
    val interpolate = Term.Interpolate(s, Nil, Nil).withAttrs(Type).asInstanceOf[TermInterpolateApiClass]
    // Each original is attributed before copying, so isUnattributed on the copy shows that copy
    // drops typing and expansion while the new field values replace the old ones.
    for ((original, copy, fields) <- List((self, self.copy(qual = y), List(y)), (forYield, forYield.copy(body = y), List(Nil, y)), (interpolate, interpolate.copy(args = List(y)), List(s, Nil, List(y))))) {
      assertEquals(original.productPrefix, copy.productPrefix)
      assertEquals(fields, copy.productIterator.toList)
      assertTrue(copy.isUnattributed)
      assertSame(original, copy.tokens.asInstanceOf[TransformedTokens].tree)
    }
  }

  @Test def attributingSetsEnvThenTypingThenExpansion(): Unit = for (tree <- reals) {
    // privateCopy sets typing and expansion first, so the assertions show withEnv clearing both
    // while keeping the denotation.
    val withEnv = tree.privateCopy(denot = Denot, typing = Type, expansion = Expanded).withEnv(Scope)
    assertEquals(List(Scope, Denot, Typing.Zero, Expansion.Zero), List(withEnv.env, withEnv.privateDenot, withEnv.typing, withEnv.expansion))
    val attributed = withEnv.withAttrs(Type)
    // withAttrs resets env to Zero, keeps the denotation, sets the given typing and sets expansion
    // to Identity.
    assertEquals(List(Environment.Zero, Denot, Type, Expansion.Identity), List(attributed.env, attributed.privateDenot, attributed.typing, attributed.expansion))
    assertEquals(Expanded, attributed.withExpansion(Expanded).expansion)
  }

  @Test def attributesAreSetOnceAndInOrder(): Unit = {
    for (tree <- reals) {
      // Even Typing.Zero attributes the tree, because expansion becomes Identity and
      // isUnattributed needs both to be Zero, so the second withAttrs is refused.
      val attributed = tree.withAttrs(Typing.Zero)
      assertEquals("can only call withAttrs on unattributed trees; if necessary, call .copy() to unattribute and then do .withAttrs(...)\n" + dump(attributed), refusal(attributed.withAttrs(Type)))
      assertEquals("can only call withExpansion on partially attributed trees, call .withAttrs first and only then .withExpansion(...)\n" + dump(tree), refusal(tree.withExpansion(Expanded)))
    }
    assertEquals("need to simultaneously set both denotation and typing for a Term.Name", refusal(name.withAttrs(Type)))
  }

  @Test def typecheckedNeedsExpansionAndTyping(): Unit = for (tree <- reals) {
    // 2 is a bit other than TYPECHECKED, so it is set with no check of the attributes.
    assertEquals(2, tree.privateWithFlags(2).privateFlags)
    assertEquals("failed to enable TYPECHECKED for " + dump(tree), refusal(tree.privateWithFlags(TYPECHECKED)))
    // Typing alone or expansion alone is refused, since the check fails when either one is Zero.
    refusal(tree.privateCopy(typing = Type).privateWithFlags(TYPECHECKED))
    refusal(tree.privateCopy(expansion = Expanded).privateWithFlags(TYPECHECKED))
    val typechecked = tree.withAttrs(Type).privateWithFlags(TYPECHECKED | 2)
    assertEquals(TYPECHECKED | 2, typechecked.privateFlags)
    // withEnv clears only the TYPECHECKED bit: 3 & ~1 gives 2.
    assertEquals(2, typechecked.withEnv(Scope).privateFlags)
  }

  @Test def withTokensKeepsKindFieldsFlagsAndAttributes(): Unit = {
    // Holes accept TYPECHECKED here even though their private typing reads null, so they are
    // retokenized alongside the typechecked real nodes.
    val trees = reals.map(_.withAttrs(Type).privateWithFlags(TYPECHECKED)) ++ QuasiTest.holes(1).map(_.privateWithFlags(TYPECHECKED | 2))
    for (tree <- trees; retokenized = tree.withTokens(Source)) {
      assertEquals(tree.getClass, retokenized.getClass)
      assertEquals(tree.productIterator.toList, retokenized.productIterator.toList)
      assertEquals(List(tree.privateFlags, tree.privateEnv, tree.privateTyping, tree.privateExpansion), List(retokenized.privateFlags, retokenized.privateEnv, retokenized.privateTyping, retokenized.privateExpansion))
      assertSame(Source, retokenized.tokens)
    }
  }

  @Test def productViewWalksTheFields(): Unit = {
    val (s, parts) = (Term.Name("s"), List(Lit("a")))
    val reals = List((Term.This(name), "Term.This", List(name)), (Term.ForYield(Nil, name), "Term.ForYield", List(Nil, name)), (Term.Interpolate(s, parts, List(name)), "Term.Interpolate", List(s, parts, List(name))))
    // A hole's fields are its rank then its tree, so each rank-2 hole shows List(2, "t").
    val holes = QuasiTest.holes(2).zip(List("For", "ForYield", "If", "Interpolate", "Super", "This")).map { case (hole, kind) => (hole, s"Term.$kind.Quasi", List(2, "t")) }
    for ((tree, prefix, fields) <- reals ++ holes) {
      assertEquals(prefix, tree.productPrefix)
      assertEquals(fields, (0 until tree.productArity).map(tree.productElement).toList)
      assertEquals(fields, tree.productIterator.toList)
      // Reading one past the last field throws IndexOutOfBoundsException whose message is that
      // index.
      assertEquals(fields.length.toString, assertThrows(classOf[IndexOutOfBoundsException], () => tree.productElement(fields.length)).getMessage)
    }
  }

  @Test def dumpShowsEveryTreeWithItsAttributes(): Unit = {
    // Trees are numbered in the order they are first reached, so the outer interpolation is [0]
    // and the hole is [5]; the attributed Term.This shows Type and Identity, and the hole shows
    // only nulls.
    val tree = Term.Interpolate(Term.Name("s"), List(Lit("a")), List(Term.This(name).withAttrs(Type), Term.This.Quasi(0, "q")))
    assertEquals(
      """Term.Interpolate(Term.Name(s)[1], Seq(Lit(a)[2]), Seq(Term.This(Term.Name(x)[4])[3], Term.This.Quasi(0, q)[5]))[0]
        |[0] env = Zero, denot = null, typing = Zero, expansion = Zero
        |[1] env = Zero, denot = null, typing = Zero, expansion = Zero
        |[2] env = Zero, denot = null, typing = Zero, expansion = Zero
        |[3] env = Zero, denot = null, typing = Type, expansion = Identity
        |[4] env = Zero, denot = null, typing = Zero, expansion = Zero
        |[5] env = null, denot = null, typing = null, expansion = null""".stripMargin, dump(tree))
  }
}
