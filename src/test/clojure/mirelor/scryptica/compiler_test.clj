;; Checks the compiler end to end by comparing its emitted JavaScript with exact strings, and
;; checks the preprocess, build, postprocess and emit stages on their own. Emitted names come from
;; gensym, so every expected string relies on numbered to make those names repeatable. The test
;; forms are quoted, so they are compiled but never run.
(ns mirelor.scryptica.compiler-test
  (:use clojure.test
        mirelor.scryptica.compiler
        [mirelor.scryptica.compiler pre post])
  (:require [mirelor.scryptica.compiler [ast :as ast] [emit :as emit]]))

(defn- numbered
  "calls f with gensyms numbered from 1, so the emitted text is repeatable"
  [f]
  (let [n (atom 0)]
    ;; One counter serves every prefix, so names from different prefixes share one sequence: G1,
    ;; then __return__2, then G3. The zero-argument arity calls the redefined gensym with "G".
    ;; with-redefs holds only while f runs, so f must finish all its gensym calls before returning.
    (with-redefs [gensym (fn ([] (gensym "G")) ([p] (symbol (str p (swap! n inc)))))]
      (f))))

(defn- js [form] (numbered #(compile-and-emit-one form)))

;; Expected text for a truth test on a. The emitted condition counts 0 and "" as true; for anything
;; else it uses the value itself.
(defn- test-of [t] (str "var " t ";" t "=a;if(((" t "===0)||(" t "===\"\"))?true:" t ")"))

(deftest compile-and-emit-one-test
  ;; Each fn checks its arity, copies its arguments into fresh vars and returns through a
  ;; __return__ var.
  (is (= (str "(function(a,b){var G1=((arguments[\"length\"]===2));"
              "if ((!(G1))){throw \"required arity is 2\"};var __return__2;"
              "var G3;G3=a;var G4;G4=b;__return__2=(G3+G4);return __return__2;})")
         (js '(fn [a b] (+ a b)))))
  ;; Every element is first bound to its own var; :k is emitted as "k" and nil as null.
  (is (= (str "{var G1;G1=1;var G2;G2=\"s\";var G3;G3=\"k\";var G4;G4=null;var G5;G5=true;"
              "new Array(G1,G2,G3,G4,G5);}")
         (js '[1 "s" :k nil true])))
  ;; The object's name takes number 1 even though its creation is emitted after the value it holds.
  (is (= (str "{var G2;var G3;G3=1;G2=new Array(G3);var __object__1=new Object();"
              "__object__1[\"a\"]=G2;__object__1;}")
         (js '{:a [1]}))))

(deftest quasiquote-test
  (let [n 5]
    ;; Unquoted values are filled in inside a nested vector and map, and y and z stay unqualified
    ;; symbols.
    (is (= '(+ 5 y [z {:k 5}]) (with-quasiquote q (+ ~n y [z {:k ~n}]) q)))))

(deftest build-syntax-tree-test
  (is (= '[:do [:var __test__1] [:set! __test__1 a]
           [:if __test__1 [:do [:var G2] [:set! G2 1] [:new Array G2]] b]]
         (numbered #(build-syntax-tree '(if a [1] b)))))
  ;; build alone keeps the nested :do that postprocess would flatten.
  (is (= '[:do [:do a] b] (ast/build '(do a b)))))

(deftest defscrypt-test
  ;; lib is built without numbered because none of its names appear in the expected text; app uses
  ;; it, so helper is emitted as lib.helper.
  (let [lib (process-defscrypt 'lib {} '((def helper 1)))
        app (numbered #(process-defscrypt 'a.b {:src true :use [lib]}
                                          '((def f (fn [x] x)) (f (helper 2)))))]
    ;; Each part of the namespace is created if it is missing, and each top-level form runs inside
    ;; its own function.
    (is (= (str "var a;if (!a)a={};if (!a.b)a.b={};;(function(){{var def1;def1=(function(x){"
                "var G2=((arguments[\"length\"]===1));if ((!(G2))){throw \"required arity is 1\"};"
                "var __return__3;__return__3=x;return __return__3;});a.b.f=def1;}})();"
                "(function(){{var G4;var G5;G5=2;G4=lib.helper(G5);a.b.f(G4);}})()")
           (emit-defscrypt-raw app)))
    ;; With :src true the source forms are joined into one string in the metadata.
    (is (= {:scryptica-ns 'a.b :scryptica-vars '{f a.b.f}
            :src "(def f (fn [x] x))(f (helper 2))"}
           (meta app)))))

(deftest build-raw-asts-test
  (is (= '([:call [:fn [:args] [:do [:do [:var def1] [:set! def1 1] [:def a f def1]]]]]
           [:call [:fn [:args] [:do [:do [:var G2] [:set! G2 2] [:call f G2]]]]])
         ;; doall forces the sequence inside numbered, so every name is drawn while the
         ;; redefinition holds.
         (numbered #(doall (build-raw-asts 'a '((def f 1) (f 2))))))))

(deftest inline-operators-test
  (are [form text] (= (str "{var G1;G1=a;var G2;G2=b;" text "}") (js form))
       '(< a b)          "((G1<G2));"
       '(- a b)          "(G1-G2);"
       '(= a b)          "((G1==G2));"
       '(== a b)         "((G1===G2));"
       '(mod a b)        "((G1%G2));"
       '(instance? a b)  "G1 instanceof G2;")
  ;; A chain of comparisons becomes neighbour pairs joined by &&.
  (is (= "{var G1;G1=a;var G2;G2=b;var G3;G3=c;((G1<G2) && (G2<G3));}" (js '(< a b c))))
  (is (= "{var G1;G1=a;(0-G1);}" (js '(- a))))
  (is (= "{var G1;G1=a;(!(G1));}" (js '(not a))))
  (is (= "{var G1;G1=a;typeof G1;}" (js '(type a)))))

(deftest special-forms-test
  ;; A loop becomes a do-while guarded by a __recur__ flag, and recur reassigns the loop var G1.
  (is (= (str "{var G1;G1=0;do {var __recur__2=false;var __test__3;var G4;G4=G1;var G5;G5=3;"
              "__test__3=((G4<G5));if(((__test__3===0)||(__test__3===\"\"))?true:__test__3){"
              "var G6;var G7;G7=G1;var G8;G8=1;G6=(G7+G8);var G1;G1=G6;__recur__2=true;} "
              "else {G1;}}while (__recur__2);}")
         (js '(loop [i 0] (if (< i 3) (recur (+ i 1)) i)))))
  (testing "a rebound name reads its earlier binding"
    ;; The second x reads G1, the var of the first binding.
    (is (= "{var G1;G1=1;var G2;var G3;G3=G1;var G4;G4=1;G2=(G3+G4);G2;}"
           (js '(let [x 1 x (+ x 1)] x)))))
  (is (= "{var case1;case1=x;switch(case1){case 1:{\"a\";break;}default:{\"b\"}};}"
         (js '(case x 1 "a" "b"))))
  ;; A case with no default throws when no clause matches.
  (is (= "{var case1;case1=x;switch(case1){case 1:{\"a\";break;}default:{throw 'no matching clause'}};}"
         (js '(case x 1 "a"))))
  (testing "a false else is still the value"
    (is (= (str "{var def1;" (test-of "__test__2") "{def1=1;} else {def1=false;}y=def1;}")
           (js '(def y (if a 1 false))))))
  (is (= "{var obj1;obj1=o;var val2;val2=1;obj1[\"f\"]=val2;}" (js '(set! o f 1))))
  ;; The ratio 1/3 is emitted as a double.
  (is (= "{var def1;def1=0.3333333333333333;x=def1;}" (js '(def x 1/3))))
  (is (= "{var G1;G1=\"k\";new Foo(G1);}" (js '(new Foo :k))))
  (is (= "{var throw1;throw1=e;throw throw1;}" (js '(throw e))))
  (is (= "{var key1;var in2;key1=\"k\";in2=o;in2[key1];}" (js '(:k o))))
  (is (= (str "{" (test-of "__test__1") "{var G2;G2=console;var G3;var key4;var in5;key4=0;in5=b;"
              "G3=in5[key4];G2.log(G3);}}")
         (js '(when a (.log console (-> b (aget 0))))))))

(deftest overloaded-fn-test
  (is (= (str "(function(){var args1;args1=Array.prototype.slice.call(arguments);var length2;"
              "length2=args1[\"length\"];var return3;var case4;case4=length2;switch(case4){"
              "case 0:{{return3=0;};break;}default:{{var G5;var key7;var in8;key7=0;in8=args1;"
              "G5=in8[key7];var G6;var G9;G9=args1;var G10;G10=1;G6=G9.slice(G10);return3=G6;}}};"
              "return return3;})")
         ;; Arities are chosen by arguments.length in a switch; a rest parameter is taken with
         ;; slice.
         (js '(fn ([] 0) ([a & r] r)))))
  (is (.contains (js '(fn ([a] a) ([a & r] r))) "if (((length2<1))){throw \"min arity is 1\"}"))
  ;; When every arity is fixed, the default branch throws "arity error".
  (is (.contains (js '(fn ([a] a) ([a b] b))) "default:{{var throw14;throw14=\"arity error\";throw throw14;}}"))
  (is (thrown? AssertionError (js '(fn ([a b] a) ([a] a))))))

(deftest errors-test
  ;; msg is read as a regex, so ? has to be escaped.
  (are [form msg] (thrown-with-msg? Exception (re-pattern msg) (js form))
       '(mod a b c)         "mod takes two arguments"
       '(type a b)          "type takes one argument"
       '(instance? a)       "instance\\? takes two arguments"
       '(if a)              "if takes only two or three arguments"
       '(:k a b)            "keywords take only one argument"
       '(:k 1)              "invalid keyword arg"
       '(recur 1)           "recur must be in tail position"
       '(do (loop [i 0] (recur 1 2)))   "recur requires as many args as its binding"
       '(loop [i 0] (recur i) 1)        "recur must be in tail position"
       '(1 2)               "invalid operator"
       '(. a "b")           "dot methods must be symbols"
       '(set! a b c d)      "too many args passed to set!"
       '(f .x)              "invalid symbol: .x"
       '(a. 1)              "invalid symbol: a."))

(deftest emit-test
  (is (= "(!(\"a-b\"))" (emit/emit [:inline 'not "a-b"])))
  ;; The symbol a-b is emitted as a_b.
  (is (= "do {b;}while (a_b)" (emit/emit [:do-while 'a-b [:do 'b]]))))

(deftest pre-test
  (is (= '(let* [a (new Array 1)] (. a push (new Array))) (preprocess '(let [a [1]] (.push a [])))))
  (is (= '(fn* ([a b] (new Array a b))) (preprocess '(fn [a b] [a b]))))
  ;; case is left unexpanded, but the when inside it is still expanded.
  (is (= '(case x 1 (if a (do b))) (preprocess '(case x 1 (when a b))))))

(deftest post-test
  ;; A nested :do is merged into its parent, inside an :if as well.
  (is (= [:do 1 2 3 [:if 4 [:do 5 6]]] (postprocess [:do 1 [:do 2 [:do 3]] [:if 4 [:do [:do 5 6]]]]))))
