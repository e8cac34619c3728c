;; Compiles a few forms to JavaScript through the public calls and prints the result.
(use 'mirelor.scryptica.compiler)

(println (compile-and-emit-one '(fn [a b] (if (< a b) [a b] {:min b :max a}))))

(def greeting "hello")
(with-quasiquote form (.log console ~greeting (:name user))
  (println (compile-and-emit-one form)))

(def lib (process-defscrypt 'demo.lib {} '((defn square [x] (* x x)))))
(println (emit-defscrypt-raw lib))
(println (emit-defscrypt-raw
          (process-defscrypt 'demo.app {:use [lib] :src true}
                             '((def total (loop [i 0 sum 0]
                                            (if (< i 4) (recur (+ i 1) (+ sum (square i))) sum)))))))
